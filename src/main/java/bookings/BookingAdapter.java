/*
 * Shows each CardRechargeHistory in items as a card_recharge_history_item row through data
 * binding. Each bind passes the row position and a new RechargeViewModel for the entry, then runs
 * the binding at once. Callers change items directly and must notify the adapter themselves.
 */
package bookings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RechargeHistoryItemBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;

import java.util.ArrayList;
import java.util.List;

import rechargehistory.RechargeViewModel;

/** Rows of the card recharge history, one card_recharge_history_item each. */
public final class BookingAdapter extends RecyclerView.Adapter<BookingAdapter.RechargeHolder> {

    public final List<CardRechargeHistory> items = new ArrayList<>();

    @Override
    public RechargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeHistoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.card_recharge_history_item, parent, false);
        return new RechargeHolder(binding);
    }

    @Override
    public void onBindViewHolder(RechargeHolder holder, int position) {
        holder.binding.setPosition(position);
        // A fresh view model for each bind, so a recycled row keeps nothing from its earlier
        // entry.
        holder.binding.setViewModel(new RechargeViewModel(items.get(position)));
        // Applies the values now rather than on the next frame, so the row never shows its old
        // entry.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RechargeHolder extends RecyclerView.ViewHolder {
        public final RechargeHistoryItemBinding binding;

        public RechargeHolder(RechargeHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
