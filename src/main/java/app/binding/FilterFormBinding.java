/*
 * Abstract binding for a filter form. It holds the form's nine views (six inputs, a scroll
 * container, a reset text and an apply button) and the SearchViewModel variable, and leaves
 * setSearchFilter and the binding logic to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.trips.SearchViewModel;

public abstract class FilterFormBinding extends ViewDataBinding {

    public final EditText boardingPointInput;
    public final EditText boardingTimeInput;
    public final NestedScrollView formScroll;
    public final EditText tripClassInput;
    public final TextView resetText;
    public final EditText companyInput;
    public final EditText paymentMethodInput;
    public final EditText ratingInput;
    public final AppCompatButton applyButton;

    /**
     * setSearchFilter sets this field, and the subclass reads it when it binds views and when it
     * handles clicks.
     */
    public SearchViewModel searchFilter;

    public FilterFormBinding(Object bindingComponent, View root, EditText boardingPointInput, EditText boardingTimeInput, NestedScrollView formScroll, EditText tripClassInput, TextView resetText, EditText companyInput, EditText paymentMethodInput, EditText ratingInput, AppCompatButton applyButton) {
        // Three observable slots are reserved, matching the registration indices 0 to 2 used by
        // SearchFilterBinding.
        super(bindingComponent, root, 3);
        this.boardingPointInput = boardingPointInput;
        this.boardingTimeInput = boardingTimeInput;
        this.formScroll = formScroll;
        this.tripClassInput = tripClassInput;
        this.resetText = resetText;
        this.companyInput = companyInput;
        this.paymentMethodInput = paymentMethodInput;
        this.ratingInput = ratingInput;
        this.applyButton = applyButton;
    }

    public abstract void setSearchFilter(SearchViewModel searchViewModel);
}
