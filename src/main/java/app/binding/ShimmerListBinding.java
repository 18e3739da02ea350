/*
 * Abstract data-binding base that holds the views of a list screen: a loading shimmer,
 * swipe-to-refresh, an error image, two recycler views, two buttons, a title, a footer and an
 * included binding. Subclasses bind these views from the viewModel field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.transit.SearchItem;

public abstract class ShimmerListBinding extends ViewDataBinding {
    /**
     * Nothing in this base class reads this field or notifies anyone when it changes; subclasses
     * bind from it.
     */
    public SearchItem viewModel;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView titleText;
    public final ShimmerFrameLayout loadingShimmer;
    public final RecyclerView itemsList;
    public final ImageView errorImage;
    public final SwipeRefreshLayout swipeRefresh;
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding for an included layout, so the views inside that layout are reached through
     * it and not through fields of this class.
     */
    public final SearchListBinding includedLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView secondaryList;

    public ShimmerListBinding(Object bindingComponent, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleText,
            ShimmerFrameLayout loadingShimmer, RecyclerView itemsList, ImageView errorImage, SwipeRefreshLayout swipeRefresh,
            ConstraintLayout contentLayout, SearchListBinding includedLayout, LinearLayout footerLayout, RecyclerView secondaryList) {
        // 6 is the number of observable slots a subclass can register with updateRegistration.
        super(bindingComponent, view, 6);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.loadingShimmer = loadingShimmer;
        this.itemsList = itemsList;
        this.errorImage = errorImage;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;
        this.footerLayout = footerLayout;
        this.secondaryList = secondaryList;
    }
}
