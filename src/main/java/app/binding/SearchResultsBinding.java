/*
 * Abstract binding exposing a list, its LinearLayout container and an action button, plus a
 * SearchViewModel variable; setSearchFilter and the binding logic belong to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trips.SearchViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;

    public SearchViewModel searchFilter;

    /**
     * Arguments come as root, container, button, list, component, an order that differs from both
     * the superclass constructor and the field order; three observable slots are reserved.
     */
    public SearchResultsBinding(View root, LinearLayout container, AppCompatButton actionButton, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.container = container;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public abstract void setSearchFilter(SearchViewModel searchViewModel);
}
