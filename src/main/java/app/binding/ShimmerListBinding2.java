/*
 * Abstract base binding that holds a list screen's views and nested bindings. These are a shimmer
 * layout, three texts and an icon, a RecyclerView with a SwipeRefreshLayout, and seven nested
 * binding objects for its panels. The constructor only stores what the caller passes, and the
 * class holds no binding logic of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.trips.SearchViewModel;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
    public ShimmerListBinding2(Object bindingComponent, View view, ShimmerFrameLayout shimmerLayout,
            TextView titleText, ImageView iconView, TextView subtitleText,
            ConstraintLayout rootLayout, SheetListBinding headerPanel,
            ActionListBinding footerPanel, ActionListSecondBinding bottomPanel,
            SubmitListBinding sideBar, SearchResultsBinding toolbarPanel,
            TextView priceText, FilterFormBinding statusPanel,
            TransitCitiesSheetBinding actionPanel, RecyclerView listView,
            SwipeRefreshLayout refreshLayout) {
        // 13 is the local field count given to ViewDataBinding, the number of observable listener
        // slots available through updateRegistration.
        super(bindingComponent, view, 13);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.bottomPanel = bottomPanel;
        this.sideBar = sideBar;
        this.toolbarPanel = toolbarPanel;
        this.priceText = priceText;
        this.statusPanel = statusPanel;
        this.actionPanel = actionPanel;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ImageView iconView;
    public final SearchResultsBinding toolbarPanel;
    public final SheetListBinding headerPanel;
    public final ActionListBinding footerPanel;
    public final ActionListSecondBinding bottomPanel;
    public final FilterFormBinding statusPanel;
    public final TransitCitiesSheetBinding actionPanel;
    public final SubmitListBinding sideBar;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The only non-final field; nothing in this class assigns it.
     */
    public SearchViewModel viewModel;
}
