/*
 * Binds a TicketSelection and a count to a ticket row. The label text is built from the ticket's
 * number, the value view is shown only for cancelable tickets, and the separator is shown only
 * when the count is zero. setCount, setStats and changes to the observed ticket mark bits 0x2, 0x4
 * and 0x1, and invalidateAll sets 0x8. executeBindings snapshots and clears the flags under the
 * lock, then recomputes and writes only the groups whose masks match. A row click forwards the
 * ticket and position to the selection's listener, but only when the ticket's cancel value is 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.booking.TicketSelection;

import callback.ClickListener;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Ticket;


import adapters.TextBindingAdapter;

public final class TicketItemBinding extends ItemInfoBinding implements ClickListener.ClickCallback {

    /**
     * Views that have layout ids but no binding expressions are mapped here to slots 4 and 5 so
     * mapBindings can find them.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bookingActQrIm, 4);
        viewIds.put(R.id.ic_ticket_seat, 5);
    }

    // 0x1 ticket, 0x2 count, 0x4 selection, 0x8 initial binding
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final ClickListener clickListener;

    public TicketItemBinding(DataBindingComponent parent, View root) {
        this(parent, root, mapBindings(parent, root, 6, null, viewIds));
    }

    private TicketItemBinding(DataBindingComponent parent, View root, Object[] bindings) {
        // Slots 0 to 4 hold the root, label, value, separator and image views.
        super(parent, root, (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        separatorView = (View) bindings[3];
        separatorView.setTag(null);
        valueTv.setTag(null);
        labelTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        Ticket propValue = (Ticket) model;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int propId, Object value) {
        boolean result = true;

        if (7 == propId) {
            this.setCount((Integer) value);
            return result;
        }

        if (9 == propId) {
            this.setStats((TicketSelection) value);
            return result;
        }

        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setStats(TicketSelection stats) {
        this.stats = stats;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int viewID) {
        TicketSelection selection = this.stats;
        if (!(selection == null)) {
            Ticket ticket = selection.ticket;
            // Clicks do nothing unless the ticket's cancel value is 1, so rows with any other
            // value never notify the listener.
            if (ticket.getCancel() == 1) {
                selection.listener.onTicketSelected(ticket, selection.position);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count0Val = this.count;
        TicketSelection stats = this.stats;
        int separatorVisibility = 0;
        String description = null;
        int cancelVisibility = 0;

        // Mask 0xa is the count bit (0x2) plus the initial pass (0x8). Example: a count of 0 or
        // null makes the separator VISIBLE, and a count of 3 makes it GONE.
        if ((bindingFlags & 0xaL) != 0) {
            int count0Int;
            if (count0Val == null) count0Int = 0; else count0Int = count0Val.intValue();

            boolean countZero = count0Int == 0;
            if ((bindingFlags & 0xaL) != 0) {
                if (countZero) bindingFlags |= 0x20L; else bindingFlags |= 0x10L;
            }

            if (countZero) separatorVisibility = View.VISIBLE;
            else
                separatorVisibility = View.GONE;
        }
        // Mask 0xd covers the observed ticket (0x1), the selection (0x4) and the initial pass. The
        // ticket is registered again in slot 0 so that a later change to it calls onFieldChange.
        if ((bindingFlags & 0xdL) != 0) {
            Ticket ticket = stats == null ? null : stats.ticket;

            updateRegistration(0, ticket);
            int no = 0;
            boolean cancelable = false;
            if (ticket != null) {
                no = ticket.getNo();
                cancelable = ticket.isCancelable();
            }

            if ((bindingFlags & 0xdL) != 0) {
                if (cancelable) bindingFlags |= 0x80L; else bindingFlags |= 0x40L;
            }

            description = androidx.activity.s_2.c(no, "");

            // Cancelable tickets get 0 (VISIBLE) for the value view, and all others get 4
            // (INVISIBLE), which keeps the view's space in the layout.
            if (cancelable) cancelVisibility = 0;
            else
                cancelVisibility = 4;
        }
        // The listener is attached only on the initial pass, because it reads the current
        // selection at click time.
        if ((bindingFlags & 0x8L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((bindingFlags & 0xaL) != 0) {
            separatorView.setVisibility(separatorVisibility);
        }
        if ((bindingFlags & 0xdL) != 0) {
            valueTv.setVisibility(cancelVisibility);

            TextBindingAdapter.setText(labelTv, description);
        }
    }
}
