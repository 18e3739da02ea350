/*
 * Shows a trip's boarding points as a vertical route with a marker per station. Each bound row
 * builds a StationMarker whose type depends on its position and on selectedBoarding, and the
 * holder itself is that marker's listener. A tap then updates boardingObservable and is passed on
 * to the optional outer listener.
 */
package app.trip.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.HeaderBinding;
import app.binding.ProgressBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.ArrayList;
import java.util.List;

public final class TripListAdapter extends RecyclerView.Adapter {
	/**
	 * Kept without a copy, like the facility adapter, so the caller's list is the row source.
	 */
	public final List<Trip.Boarding> boardings;
	/**
	 * Carries the last tapped boarding to anything observing it.
	 */
	public final ObservableField<Trip.Boarding> boardingObservable = new ObservableField<>();

	/**
	 * Must be set before any middle row binds, since bind reads its boarding point's id for every
	 * position other than the first and last.
	 */
	public Trip.Boarding selectedBoarding;
	public StationMarker.BoardingListener listener;

	public TripListAdapter(final ArrayList<Trip.Boarding> boardings) {
		this.boardings = boardings;
	}

	@Override
	public final int getItemCount() {
		return boardings.size();
	}

	@Override
	public final int getItemViewType(final int position) {
		// A null entry is a loading slot and gets the progress layout.
		return boardings.get(position) != null ? 1 : 2;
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

			final HeaderBinding binding
					= (HeaderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.stations_item, parent, false, null);
			holder = new StationHolder(binding);
		}
		else {
			final ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
			holder = new StationPlaceholderHolder(binding);
		}

		return holder;
	}

	public final class StationHolder extends BaseViewHolder
			implements StationMarker.BoardingListener {
		public final HeaderBinding binding;

		public StationHolder(final HeaderBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public final void bind(final int position) {
			final Trip.Boarding boarding = boardings.get(position);
			final int type;
			// First and last positions win over the selected check: with four boardings, position
			// 0 is START, position 3 is GOAL, and positions 1 and 2 are SELECTED only when their
			// boarding point id matches selectedBoarding's, otherwise TRANSIENT. A single boarding
			// is START.
			if (position == 0) {
				type = StationMarker.START;
			}
			else if (position == boardings.size() - 1) {
				type = StationMarker.GOAL;
			}
			else if (boarding.getBoardingPoint().getId()
					== selectedBoarding.getBoardingPoint().getId()) {
				type = StationMarker.SELECTED;
			}
			else {
				type = StationMarker.TRANSIENT;
			}

			// Passing this holder as listener routes the marker's taps into onBoardingSelected
			// below.
			final StationMarker marker = new StationMarker(boarding, position, type, StationHolder.this);
			binding.setViewModel(marker);
			binding.setCount(position);
			binding.executePendingBindings();
		}

		@Override
		public final void onBoardingSelected(final Trip.Boarding boarding, final int position) {
			// ObservableField.set skips notifying when the same value is set again, so
			// notifyChange makes re-tapping the same boarding still reach observers.
			boardingObservable.set(boarding);
			boardingObservable.notifyChange();

			// The outer listener is optional; without one, only boardingObservable is updated.
			if (listener != null) {
				listener.onBoardingSelected(boarding, position);
			}
		}

		@Override
		public final void onBoardingLongPressed(final Trip.Boarding boarding) {
		}
	}

	public final class StationPlaceholderHolder extends BaseViewHolder {
		public final ProgressBinding binding;

		public StationPlaceholderHolder(final ProgressBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		@Override
		public final void bind(final int position) {
			binding.executePendingBindings();
		}
	}
}
