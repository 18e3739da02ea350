/*
 * Abstract binding that holds thirty-six views of one layout, namely twenty-four TextViews, three
 * ImageViews, a checkbox, a circular avatar, an EditText, an expandable panel, two
 * ConstraintLayouts, a LinearLayout and two buttons, together with a CheckoutViewModel field. The
 * constructor only stores the views it is handed, and the class itself has no binding logic.
 * Subclasses are expected to read the model and write values into these views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.checkout.CheckoutViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableFormBinding extends ViewDataBinding {
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final AppCompatCheckBox selectBox;

    public final CircleImageView avatarImage;

    public final TextView nameText;

    public final TextView codeText;

    public final EditText inputText;

    public final ExpandableLayout detailsPanel;

    public final TextView headerText;

    public final TextView footerText;

    /**
     * Both this and summaryLayout are ConstraintLayouts, so their children are positioned by
     * constraints in the layout, not by this class.
     */
    public final ConstraintLayout contentLayout;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final TextView departureText;

    public final TextView arrivalText;

    public final TextView durationText;

    public final TextView stopsText;

    public final TextView classText;

    public final TextView seatsText;

    public final TextView priceLabelText;

    public final ImageView logoImage;

    public final TextView dateText;

    public final TextView timeText;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final TextView badgeText;

    public final ConstraintLayout summaryLayout;

    public final TextView totalText;

    public final TextView taxText;

    public final TextView feeText;

    public final LinearLayout actionsLayout;

    public final TextView noteText;

    public final TextView warningText;

    public final TextView errorText;

    public final TextView infoText;

    public ExpandableFormBinding(Object _bindingComponent, View root, TextView titleText, TextView subtitleText,
            TextView priceText, AppCompatCheckBox selectBox, CircleImageView avatarImage, TextView nameText,
            TextView codeText, EditText inputText, ExpandableLayout detailsPanel, TextView headerText,
            TextView footerText, ConstraintLayout contentLayout, ImageView startIcon, ImageView endIcon,
            TextView departureText, TextView arrivalText, TextView durationText, TextView stopsText, TextView classText,
            TextView seatsText, TextView priceLabelText, ImageView logoImage, TextView dateText, TextView timeText,
            AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView badgeText,
            ConstraintLayout summaryLayout, TextView totalText, TextView taxText, TextView feeText,
            LinearLayout actionsLayout, TextView noteText, TextView warningText, TextView errorText,
            TextView infoText) {
        // Reserves 21 observable slots for updateRegistration calls. The view arguments are stored
        // exactly as given, with no null checks, in the same order as the parameter list.
        super(_bindingComponent, root, 21);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        // The checked state lives in the checkbox view itself, because this class keeps no
        // separate flag for it.
        this.selectBox = selectBox;
        // CircleImageView is an ImageView subclass that draws its image clipped to a circle.
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.inputText = inputText;
        // Kept as the ExpandableLayout itself, so callers can expand or collapse the panel
        // directly on the view.
        this.detailsPanel = detailsPanel;
        this.headerText = headerText;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.departureText = departureText;
        this.arrivalText = arrivalText;
        this.durationText = durationText;
        this.stopsText = stopsText;
        this.classText = classText;
        this.seatsText = seatsText;
        this.priceLabelText = priceLabelText;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeText = badgeText;
        this.summaryLayout = summaryLayout;
        this.totalText = totalText;
        this.taxText = taxText;
        this.feeText = feeText;
        this.actionsLayout = actionsLayout;
        this.noteText = noteText;
        this.warningText = warningText;
        this.errorText = errorText;
        this.infoText = infoText;
    }

    /**
     * Plain public field. Assigning it by itself marks nothing dirty and requests no rebind.
     */
    public CheckoutViewModel viewModel;
}
