/*
 * Recycler adapter for the bus seat chart. Each BusUnit maps to a view type by its unit type: a
 * null unit gets a progress row and every other unit gets a seat cell. The seat holder builds a
 * fresh SeatItemModel on each bind and cancels the previous model's countdown first, so a recycled
 * cell stops ticking for its old seat. pendingTimeout is handed to every item model, and
 * pending-seat timers reach listener through the holder.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.os.CountDownTimer;
import android.view.LayoutInflater;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;
import app.binding.BaseSeatBinding;

import app.base.BaseViewHolder;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BusUnit;

import java.util.ArrayList;
import java.util.List;

public final class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; a null entry is drawn as a progress row.
     */
    public final List<BusUnit> units;
    public boolean seatLimitReached = false;
    /**
     * Seconds a seat hold lasts. Defaults to 120 and is replaced by the company value in
     * ChooseSeatActivity.onCreate.
     */
    public int pendingTimeout;
    /**
     * Reached by pending-seat timers through the holder; it must be a ChooseSeatViewModel for
     * their cast to succeed.
     */
    public SeatSelectionListener listener;

    public SeatAdapter(ArrayList<BusUnit> units) {
        this.units = units;
        pendingTimeout = 120;
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @Override
    public int getItemViewType(int position) {
        BusUnit unit = units.get(position);
        // A null unit returns -2, so onCreateViewHolder inflates a progress row for it.
        if (unit != null)
            switch (unit.getType()) {
                case available_seat:
                    return 1;
                case booked_seat:
                    return 2;
                case driver:
                    return 4;
                case door:
                    return 5;
                case wc:
                    return 6;
                case pending_seat:
                    return 7;
            }
        else
            return -2;
        // Types without a case, such as space and selected_seat, end up as 3.
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        getItemViewType(position);
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only -2 gets the progress layout. All other view types share the seat cell layout, and
        // its model picks the image.
        if (viewType == -2) {
            ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            viewHolder = new EmptyHolder(binding);

        } else {
            // attachToParent is false because RecyclerView adds the view itself.
            BaseSeatBinding binding = (BaseSeatBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chart_unit_grid_item, parent, false, null);
            viewHolder = new SeatViewHolder(binding);
        }

        return viewHolder;
    }

    public final class EmptyHolder extends BaseViewHolder {

        public final ProgressBinding binding;

        public EmptyHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

    public final class SeatViewHolder extends BaseViewHolder implements SeatItemModel.SeatItemListener {

        public final BaseSeatBinding binding;
        /** The seat adapter, as a seat's binding reaches the seat list and its listener. */
        public final SeatAdapter adapter = SeatAdapter.this;

        public SeatViewHolder(BaseSeatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(final int position) {
            final BusUnit unit = units.get(position);
            // A recycled holder still carries the previous seat's model, so its timer is cancelled
            // before it can write to a stale countdown.
            if (binding.viewModel != null) {
                CountDownTimer timer = binding.viewModel.timer;
                if (timer != null) {
                    timer.cancel();
                }
            }
            // Each bind creates a new model that captures the current pendingTimeout and position.
            binding.setViewModel(new SeatItemModel(unit, position, pendingTimeout, this));
            binding.executePendingBindings();
        }

        SeatSelectionListener getSelectionListener() {
            // Returns the adapter's listener as it is at call time, not as it was at bind time.
            return listener;
        }
    }

    public interface SeatSelectionListener {
    }
}
