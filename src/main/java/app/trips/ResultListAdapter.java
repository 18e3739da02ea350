package app.trips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TripItemBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results: one trip_list_item row a trip, each with the list of its boarding stations;
 * taps in a row go to the handler.
 */
public final class ResultListAdapter extends RecyclerView.Adapter<ResultListAdapter.TripHolder> {
    public final List items;
    public TripRowHandler handler;

    public ResultListAdapter(ArrayList items) {
        this.items = items;
    }

    /** Receives the taps of the rows (the search screen). */
    public interface TripRowHandler {
    }

    /** What a row's binding reaches the adapter through. */
    public static final class TripRowContext {
        public final ResultListAdapter adapter;

        public TripRowContext(ResultListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.trip_list_item, parent, false);
        return new TripHolder(binding);
    }

    @Override
    public void onBindViewHolder(TripHolder holder, int position) {
        Trip trip = (Trip) items.get(position);
        List<Trip.Boarding> stations = trip.getBoardingStations() != null ? trip.getBoardingStations() : new ArrayList<>();
        holder.binding.setUser(new ProfileData(new TripRowContext(this), trip, position, new TripAdapter(), new i_2<List>(stations)));
        holder.binding.executePendingBindings();
    }

    public static final class TripHolder extends RecyclerView.ViewHolder {
        public final TripItemBinding binding;

        public TripHolder(TripItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
