package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.trips.SearchViewModel;

/** The views and variables of trip_classes_filter_bottom_sheet that its binding reads. */
public abstract class TripClassBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatButton filterButton;
    public final RecyclerView tripsList;
    public SearchViewModel searchFilter;

    protected TripClassBinding(View root, LinearLayout container, AppCompatButton filterButton, RecyclerView tripsList, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.filterButton = filterButton;
        this.tripsList = tripsList;
    }

    public abstract void setSearchFilter(SearchViewModel searchFilter);
}
