/*
 * Holds the views of a list sheet: a container, an action button and a recycler view. It leaves
 * binding of the `SearchViewModel` to subclasses through `setViewModel`. The constant 3 passed to
 * `ViewDataBinding` is the number of observable slots a subclass may register.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trips.SearchViewModel;

public abstract class SheetListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout containerLayout;
    public final RecyclerView listView;

    public SearchViewModel viewModel;

    /**
     * Takes the root first and the binding component last, and reorders them for the superclass
     * call.
     */
    public SheetListBinding(View _root,
                            LinearLayout containerLayout,
                            AppCompatButton actionButton,
                            RecyclerView listView,
                            Object _bindingComponent) {
        super(_bindingComponent, _root, 3);
        this.containerLayout = containerLayout;
        this.listView = listView;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
