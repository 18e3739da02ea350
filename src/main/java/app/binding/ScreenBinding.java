/*
 * Abstract binding for a booking screen that fixes its view references and included sub-bindings
 * at construction and exposes a BookingPresenter variable. The constructor stores each argument in
 * the matching final field. It also sets two aliases: overlay points at the same ImageView as
 * iconImage, and footerLayout at the same ConstraintLayout as detailsLayout. Writes through either
 * name therefore reach one view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.booking.BookingPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds references only; executeBindings, setVariable and the other abstract methods of
 * ViewDataBinding must come from a subclass.
 */
public abstract class ScreenBinding extends ViewDataBinding {
    /**
     * Unlike the views, this field is public and not final, so a subclass or caller can replace
     * the presenter after construction.
     */
    public BookingPresenter screenState;
    public final TextView titleTv;
    public final TextView subtitleTv;
    // included layouts
    public final RecyclerListBinding headerItem;
    public final CalendarBinding2 tripHeader;
    public final RecyclerBinding tripStatusBar;
    public final RecyclerBinding2 tripBottomBar;
    public final AppCompatButton actionButton;
    public final TextView detailTv;
    public final TextView valueTv;
    public final CircleImageView avatarImage;
    public final TextView nameTv;
    public final TextView roleTv;
    public final ImageView iconImage;
    public final TextView dateTv;
    public final TextView subtotalTv;
    public final ExpandableLayout expandableLayout;
    public final TextView priceTv;
    public final TextView totalTv;
    public final ConstraintLayout summaryLayout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView labelTv;
    public final TextView hintTv;
    public final TextView firstTv;
    public final TextView secondTv;
    public final TextView thirdTv;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView fourthTv;
    public final AppCompatButton secondaryButton;
    public final TextView fifthTv;
    public final ConstraintLayout detailsLayout;
    public final TextView sixthTv;
    public final TextView seventhTv;
    public final TextView eighthTv;
    public final TextView ninthTv;
    public final LinearLayout bottomLayout;
    public final TextView tenthTv;
    public final TextView eleventhTv;
    public final TextView twelfthTv;
    public final TextView thirteenthTv;
    public final View divider;
    // the sheets' overlay and the ticket template under the names BookingActivity reads
    public final ImageView overlay;
    public final ConstraintLayout footerLayout;

    /**
     * Arguments arrive in a fixed order and each is stored as given; nothing is checked for null
     * here, so a missing view surfaces only where a subclass uses it.
     */
    public ScreenBinding(Object bindingComponent, View root, TextView titleTv, TextView subtitleTv,
            RecyclerListBinding headerItem, CalendarBinding2 tripHeader, RecyclerBinding tripStatusBar, RecyclerBinding2 tripBottomBar,
            AppCompatButton actionButton, TextView detailTv, TextView valueTv, CircleImageView avatarImage,
            TextView nameTv, TextView roleTv, ImageView iconImage, TextView dateTv, TextView subtotalTv,
            ExpandableLayout expandableLayout, TextView priceTv, TextView totalTv, ConstraintLayout summaryLayout,
            ImageView leftIcon, ImageView rightIcon, TextView labelTv, TextView hintTv, TextView firstTv,
            TextView secondTv, TextView thirdTv, ImageView firstIcon, ImageView secondIcon, TextView fourthTv,
            AppCompatButton secondaryButton, TextView fifthTv, ConstraintLayout detailsLayout, TextView sixthTv,
            TextView seventhTv, TextView eighthTv, TextView ninthTv, LinearLayout bottomLayout, TextView tenthTv,
            TextView eleventhTv, TextView twelfthTv, TextView thirteenthTv, View divider) {
        // 19 is the number of observable fields the base class may register and track for this
        // layout.
        super(bindingComponent, root, 19);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.headerItem = headerItem;
        this.tripHeader = tripHeader;
        this.tripStatusBar = tripStatusBar;
        this.tripBottomBar = tripBottomBar;
        this.actionButton = actionButton;
        this.detailTv = detailTv;
        this.valueTv = valueTv;
        this.avatarImage = avatarImage;
        this.nameTv = nameTv;
        this.roleTv = roleTv;
        this.iconImage = iconImage;
        this.dateTv = dateTv;
        this.subtotalTv = subtotalTv;
        this.expandableLayout = expandableLayout;
        this.priceTv = priceTv;
        this.totalTv = totalTv;
        this.summaryLayout = summaryLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelTv = labelTv;
        this.hintTv = hintTv;
        this.firstTv = firstTv;
        this.secondTv = secondTv;
        this.thirdTv = thirdTv;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.fourthTv = fourthTv;
        this.secondaryButton = secondaryButton;
        this.fifthTv = fifthTv;
        this.detailsLayout = detailsLayout;
        this.sixthTv = sixthTv;
        this.seventhTv = seventhTv;
        this.eighthTv = eighthTv;
        this.ninthTv = ninthTv;
        this.bottomLayout = bottomLayout;
        this.tenthTv = tenthTv;
        this.eleventhTv = eleventhTv;
        this.twelfthTv = twelfthTv;
        this.thirteenthTv = thirteenthTv;
        this.divider = divider;
        // These two aliases take their values from the iconImage and detailsLayout arguments, so
        // reordering or removing those parameters changes what overlay and footerLayout point at.
        this.overlay = iconImage;
        this.footerLayout = detailsLayout;
    }
}
