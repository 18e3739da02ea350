/*
 * Feeds a list of trip facilities into a RecyclerView. Each position's view type comes from
 * whether its entry is null, onCreateViewHolder inflates either a facility row or a progress row
 * for that type, and onBindViewHolder hands the position to the holder, which reads the entry back
 * from the shared list.
 */
package app.trip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.ImageLabelBinding;
import app.binding.ProgressBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.ArrayList;
import java.util.List;

public final class FacilityAdapter extends RecyclerView.Adapter {
	/**
	 * Stored as given with no copy, so the caller's list and this adapter read the same entries;
	 * changes to it only reach the screen once RecyclerView is told to refresh.
	 */
	public final List<Trip.Facility> facilities;

	/** The same list under the name the trip details binding fills it by. */
	public final List<Trip.Facility> items;

	public FacilityAdapter(final ArrayList<Trip.Facility> facilities) {
		this.facilities = facilities;
		this.items = facilities;
	}

	@Override
	public final int getItemCount() {
		return facilities.size();
	}

	@Override
	public final int getItemViewType(final int position) {
		// A null entry marks a loading slot: for example, [facility, null] gives types 1 and 2, so
		// the last row shows a progress view instead of a facility.
		return facilities.get(position) != null ? 1 : 2;
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		((BaseViewHolder) holder).bind(position);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final RecyclerView.ViewHolder holder;
		if (viewType == 1) {
			final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

			// Inflated without attaching to parent, because RecyclerView adds the row view itself.
			final ImageLabelBinding binding
					= (ImageLabelBinding) DataBindingUtil.inflate(layoutInflater, R.layout.facilities_item, parent, false, null);
			holder = new FacilityItemHolder(binding);
		}
		else {
			final ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
			holder = new PlaceholderHolder(binding);
		}

		return holder;
	}

	public final class FacilityItemHolder extends BaseViewHolder {
		public final ImageLabelBinding binding;

		public FacilityItemHolder(final ImageLabelBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public final void bind(final int position) {
			// Inner class, so it reads the adapter's current list at bind time rather than holding
			// its own copy.
			final Trip.Facility facility = facilities.get(position);

			binding.setItem(new FacilityItem(facility));
			binding.setPosition(position);
			binding.executePendingBindings();
		}
	}

	public final class PlaceholderHolder extends BaseViewHolder {
		public final ProgressBinding binding;

		public PlaceholderHolder(final ProgressBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public final void bind(final int position) {
			binding.executePendingBindings();
		}
	}
}
