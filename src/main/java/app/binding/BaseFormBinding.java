package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.subscription.RechargePresenter;

/** The views and variables of subscription_cities_bottom_sheet that its binding reads. */
public abstract class BaseFormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView tripsList;
    public final EditText searchField;
    public Boolean selected;
    public RechargePresenter filterState;

    protected BaseFormBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView tripsList, EditText searchField) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.tripsList = tripsList;
        this.searchField = searchField;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setFilterState(RechargePresenter filterState);
}
