/*
 * Holds the views of a recharge form bound to a RechargePresenter: six edit fields, a submit
 * button, an icon, the container and several included layouts, each kept as its own nested
 * binding. The constructor only stores the references, and the base constructor reserves fifteen
 * observable slots for the subclass that fills them in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.subscription.RechargePresenter;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Included layouts keep their own binding classes, so their views are reached through these
     * fields rather than directly.
     */
    public final TripListFragmentBinding tripListFragment;

    public final FilterFieldsBinding filterFields;

    public final ListContentBinding listContent;

    public final EditText firstField;

    public final ConstraintLayout container;

    public final EditText secondField;

    public final TransitLinesBinding transitLines;

    public final EditText thirdField;

    public final ServiceListBinding serviceList;

    public final AppCompatButton submitButton;

    /**
     * Uses the same binding type as filterFields but is a separate field, just as
     * secondTransitLines is to transitLines.
     */
    public final FilterFieldsBinding secondFilterFields;

    public final EditText fifthField;

    public final EditText sixthField;

    public final TransitLinesBinding secondTransitLines;

    public final EditText fourthField;

    public final ImageView iconView;

    public RechargePresenter viewModel;

    /**
     * Arguments are matched to fields by name, not by declaration order, so a subclass must pass
     * them in this parameter order.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root,
                              TripListFragmentBinding tripListFragment, FilterFieldsBinding filterFields, ListContentBinding listContent,
                              ImageView iconView, EditText firstField, ConstraintLayout container, EditText secondField, TransitLinesBinding transitLines, EditText thirdField, ServiceListBinding serviceList,
                              EditText fourthField, AppCompatButton submitButton, FilterFieldsBinding secondFilterFields,
                              EditText fifthField, EditText sixthField, TransitLinesBinding secondTransitLines) {
        super(_bindingComponent, _root, 15);
        this.tripListFragment = tripListFragment;
        this.filterFields = filterFields;
        this.listContent = listContent;
        this.iconView = iconView;
        this.firstField = firstField;
        this.container = container;
        this.secondField = secondField;
        this.transitLines = transitLines;
        this.thirdField = thirdField;
        this.serviceList = serviceList;
        this.fourthField = fourthField;
        this.submitButton = submitButton;
        this.secondFilterFields = secondFilterFields;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.secondTransitLines = secondTransitLines;
    }
}
