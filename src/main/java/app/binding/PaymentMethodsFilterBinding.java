package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.trips.SearchViewModel;

/** The views and search filter of payment_methods_filter_bottom_sheet that its binding reads. */
public abstract class PaymentMethodsFilterBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatButton filterButton;
    public final RecyclerView tripsList;
    public SearchViewModel searchFilter;

    protected PaymentMethodsFilterBinding(View root, LinearLayout container, AppCompatButton filterButton, RecyclerView tripsList, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.tripsList = tripsList;
        this.filterButton = filterButton;
    }

    public abstract void setSearchFilter(SearchViewModel searchFilter);
}
