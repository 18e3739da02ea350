/*
 * Inflates one favorite_list_item binding per favourite in items and binds to it a Company that
 * pairs the favourite with its row holder, so the row's layout can reach both. items starts empty
 * and is filled from outside; getItemCount follows its size, so a change to items reaches the list
 * only after the adapter is notified.
 */
package favorites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Favorite;

import java.util.ArrayList;
import java.util.List;

/** The favourite trips, one favorite_list_item row each; a tap on a row goes to the listener. */
public final class TripListAdapter extends RecyclerView.Adapter<TripListAdapter.ViewHolder> {

    /** Told of the rows' taps (the favourites presenter). */
    public interface Listener {
    }

    public final List<Favorite> items = new ArrayList<>();
    public final Listener listener;

    public TripListAdapter(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.favorite_list_item, parent, false);
        return new ViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new Company is made on every bind, so a recycled holder always gets the favourite now
        // at its position.
        holder.binding.setCompany(new Company(items.get(position), holder));
        // Binding at once rather than on the next frame keeps the row from being laid out with the
        // previous favourite's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the row can reach its adapter and, through it, the listener.
         */
        public final TripListAdapter adapter;
        public final SummaryBinding binding;

        public ViewHolder(TripListAdapter adapter, SummaryBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
