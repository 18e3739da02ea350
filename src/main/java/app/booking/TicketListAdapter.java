/*
 * Lists tickets in a RecyclerView, each row showing its position and a QR code of the ticket id,
 * with a progress footer row for each null entry. A row's holder gives its binding a
 * TicketSelection that names the holder as listener, and the holder passes each selection on to
 * the adapter's listener.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import app.binding.ProgressBinding;
import app.binding.ItemInfoBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.QrCodeRenderer;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.ArrayList;
import java.util.List;

public final class TicketListAdapter extends RecyclerView.Adapter
{

    public final List<Ticket> tickets;

    /**
     * Read when a ticket is tapped rather than when a row is bound, so it can be set or swapped
     * after rows are shown; while it is null, selections are ignored.
     */
    public TicketSelection.TicketSelectionListener listener;


    public TicketListAdapter(ArrayList<Ticket> tickets) {
        this.tickets = tickets;
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get view type 2, the progress footer, and any ticket gets type 1.
        return tickets.get(position) != null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder vh;

        if (viewType == 1) {
            ItemInfoBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_qr_item, parent, false, null);
            vh = new TicketViewHolder(itemBinding);
        } else {
            ProgressBinding itemBinding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            vh = new TicketFooterViewHolder(itemBinding);
        }

        return vh;
    }

    public final class TicketViewHolder extends BaseViewHolder implements TicketSelection.TicketSelectionListener
    {

        public final ItemInfoBinding binding;


        public TicketViewHolder(ItemInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Ticket ticket = tickets.get(position);
            TicketSelection t = new TicketSelection(ticket, position, this);
            binding.setStats(t);
            // Binds the zero-based position as the count, so the first row gets 0.
            binding.setCount(position);
            // Renders the code at size 95 from the id converted to a string; this runs on every
            // bind, so a rebound row redraws its code.
            QrCodeRenderer.renderQrCode(95, binding.iconIv, tickets.get(position).getId() + "");
            binding.executePendingBindings();
        }


        @Override
        public void onTicketSelected(Ticket item, int position)
        {
            if (listener != null)
                listener.onTicketSelected(item, position);
        }
    }

    public final class TicketFooterViewHolder extends BaseViewHolder
    {

        public final ProgressBinding binding;


        public TicketFooterViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }

    }
}
