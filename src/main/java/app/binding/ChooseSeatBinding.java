/*
 * Abstract data-binding holder for a seat-selection screen. It keeps final references to a list, a
 * pull-to-refresh container, a chip group, a shimmer placeholder, a confirm button and a set of
 * text views, all handed in by a concrete subclass through the constructor. It also has a public
 * slot for the screen's view model. No binding logic lives here; the constructor only stores the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatViewModel;

public abstract class ChooseSeatBinding extends ViewDataBinding {
	
	public final RecyclerView recyclerList;
	public final SwipeRefreshLayout refreshLayout;
	public final ChipGroup chipGroup;
	public final ShimmerFrameLayout shimmerLayout;
	public final TextView headerText;
	public final TextView subtitleText;
	public final ConstraintLayout container;
	public final TextView seatLabel;
	public final TextView priceText;
	public final TextView dateText;
	public final TextView timeText;
	public final TextView statusText;
	public final TextView countText;
	public final AppCompatButton confirmButton;
	public final TextView detailText;
	public final TextView summaryText;
	public final TextView totalText;
	
	/**
	 * Bound view model; the constructor leaves it null, so any reader must expect null until
	 * something assigns it.
	 */
	public ChooseSeatViewModel viewModel;
	
	public ChooseSeatBinding(final Object o, final View view, final RecyclerView recyclerList, final SwipeRefreshLayout refreshLayout, final ChipGroup chipGroup, final
	ShimmerFrameLayout shimmerLayout, final TextView headerText, final TextView subtitleText, final ConstraintLayout container, final TextView seatLabel, final TextView priceText, final TextView dateText, final TextView timeText, final TextView statusText, final TextView countText, final AppCompatButton confirmButton, final TextView detailText, final TextView summaryText, final TextView totalText) {
		// The third argument is the local field count given to ViewDataBinding. It is the number
		// of observable slots a subclass can register through updateRegistration, here eight.
		super(o, view, 8);
		this.recyclerList = recyclerList;
		this.refreshLayout = refreshLayout;
		this.chipGroup = chipGroup;
		this.shimmerLayout = shimmerLayout;
		this.headerText = headerText;
		this.subtitleText = subtitleText;
		this.container = container;
		this.seatLabel = seatLabel;
		this.priceText = priceText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.statusText = statusText;
		this.countText = countText;
		this.confirmButton = confirmButton;
		this.detailText = detailText;
		this.summaryText = summaryText;
		this.totalText = totalText;
	}
}
