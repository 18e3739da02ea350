/*
 * Abstract binding for a list screen. It keeps two included bindings, a RecyclerView, a ChipGroup,
 * a ShimmerFrameLayout and a SwipeRefreshLayout, and exposes the BookingsPresenter it binds as a
 * plain field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookings.BookingsPresenter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class ResultsListBinding extends ViewDataBinding {
    /**
     * This and emptyState are bindings of included layouts, not views, so their own views are
     * reached through them.
     */
    public final ExpandableTextBinding headerBinding;

    public final RecyclerView resultsList;

    public final ExpandableTextBinding2 emptyState;

    public final ChipGroup filterChips;

    public final ShimmerFrameLayout loadingShimmer;

    public final SwipeRefreshLayout refreshLayout;

    public ResultsListBinding(Object _bindingComponent, View root, ExpandableTextBinding headerBinding,
            RecyclerView resultsList, ExpandableTextBinding2 emptyState, ChipGroup filterChips,
            ShimmerFrameLayout loadingShimmer, SwipeRefreshLayout refreshLayout) {
        // Seven observable slots are reserved in the base binding for the subclass's
        // updateRegistration calls.
        super(_bindingComponent, root, 7);
        this.headerBinding = headerBinding;
        this.resultsList = resultsList;
        this.emptyState = emptyState;
        this.filterChips = filterChips;
        this.loadingShimmer = loadingShimmer;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Writing this field by itself neither marks bindings dirty nor requests a rebind.
     */
    public BookingsPresenter viewModel;
}
