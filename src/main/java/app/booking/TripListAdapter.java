/*
 * Recycler adapter for the trips a transfer can use. A non-null entry shows as a trip row, and a
 * null entry shows as a progress footer. Each trip row binds a TripSelection that names its holder
 * as listener. The holder passes a choice on to the adapter's listener, which BookingPresenter
 * sets to fill the transfer and open the seat picker.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.ProgressBinding;
import app.binding.TitleBinding;

import dev.selmeza.oto.englizya.model.response.AvailableTrip;

import java.util.ArrayList;
import java.util.List;

public final class TripListAdapter extends RecyclerView.Adapter {

    /**
     * Callers change this list in place; the adapter only reads it.
     */
    public final List<AvailableTrip> trips;
    /**
     * Until this is set, choosing a trip has no effect.
     */
    public TripSelection.TripSelectionListener listener;

    public TripListAdapter(ArrayList<AvailableTrip> trips) {
        this.trips = trips;
    }

    @Override
    public final int getItemCount() {
        return trips.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is a trip and type 2 the footer, so a list of [tripA, null] gives a trip row
        // followed by a spinner.
        return trips.get(position) != null ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 gets the footer.
        if (viewType == 1) {
            return new TripListAdapter.TripViewHolder(TitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        return new TripListAdapter.FooterViewHolder(ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    public final class TripViewHolder extends BaseViewHolder implements TripSelection.TripSelectionListener {

        public final TitleBinding binding;

        public TripViewHolder(TitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            AvailableTrip trip = trips.get(position);
            // The position recorded here is the one passed on when the row is chosen.
            binding.setData(new TripSelection(trip, position, this));
            // Applies the new data at once rather than on the next frame, so a recycled row
            // doesn't briefly show its old trip.
            binding.executePendingBindings();
        }

        @Override
        public final void onTripSelected(AvailableTrip trip, int position) {
            // Read at click time, so a listener set after binding still receives the choice.
            TripSelection.TripSelectionListener listener = TripListAdapter.this.listener;
            if (listener != null) {
                listener.onTripSelected(trip, position);
            }
        }
    }

    public final class FooterViewHolder extends BaseViewHolder {

        public final ProgressBinding binding;

        public FooterViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            binding.executePendingBindings();
        }
    }
}
