/*
 * Abstract binding over a LinearLayout container, a RecyclerView and an EditText, with two bound
 * variables, a Boolean and a RechargePresenter, that concrete subclasses set through the abstract
 * setters.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.RechargePresenter;

public abstract class FilterFieldsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView tripsList;
    public final EditText searchField;
    public FilterFieldsBinding(Object _bindingComponent, View root,
                                              LinearLayout container, RecyclerView tripsList, EditText searchField) {
        // Three observable slots are reserved for subclass registrations.
        super(_bindingComponent, root, 3);
        this.container = container;
        this.tripsList = tripsList;
        this.searchField = searchField;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setFilterState(RechargePresenter viewModel);

    /**
     * Boxed Boolean, so besides true or false it can also be null.
     */
    public Boolean selected;

    public RechargePresenter filterState;
}
