/*
 * Abstract data binding for a SwipeRefreshLayout list with an empty-state layout and icon, holding
 * a bindable RefreshViewModel. No setter is declared here, so the subclass or caller decides how
 * mViewModel is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import favorites.RefreshViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    // variables
    @Bindable
    public RefreshViewModel mViewModel;

    /**
     * The parameters come as recycler, refresh layout, icon, then empty layout, which is not the
     * field declaration order.
     */
    public RefreshListBinding(Object _bindingComponent, View _root,
                                 RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                                 ImageView emptyIcon, ConstraintLayout emptyLayout) {
        // Reserves five observable field slots for subclass registrations.
        super(_bindingComponent, _root, 5);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
    }
}
