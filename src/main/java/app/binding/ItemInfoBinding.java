/*
 * Abstract base binding for an info row with an icon and two text views. Subclasses must implement
 * setCount and setStats for the count and TicketSelection variables, and the 1 passed to the
 * superclass reserves one observable field slot for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.TicketSelection;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageView iconIv;
    public final TextView valueTv;
    public final TextView labelTv;
    public Integer count;
    public TicketSelection stats;

    public ItemInfoBinding(Object bindings, View root, ImageView iconIv, TextView valueTv, TextView labelTv) {
        super(bindings, root, 1);
        this.iconIv = iconIv;
        this.valueTv = valueTv;
        this.labelTv = labelTv;
    }


    public abstract void setCount(Integer count);

    public abstract void setStats(TicketSelection stats);
}
