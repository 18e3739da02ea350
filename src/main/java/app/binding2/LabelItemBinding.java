/*
 * Shows a LabelItem's text in a single text view inside a RelativeLayout. setVariable stores the
 * item and sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings
 * takes and clears the bits under the lock and writes the label text when either bit was set. The
 * public constructor maps the views, registers the binding on the root and queues the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.RelativeLayout;
import carbon.widget.TextView;
import app.item.LabelItem;
import app.animation.ResourceIds;

public final class LabelItemBinding extends BaseLabelBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The marker is placed in slot 2 by id.
        viewIds.put(ResourceIds.carbon_marker, 2);
    }

    public LabelItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 slots: 0 is the root layout, 1 the text view and 2 the marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private LabelItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Only the text view from slot 1 goes to the base class.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting the flags under one lock keeps a concurrent setVariable from
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LabelItem item = this.data;
        long changed = dirtyFlags & 0x3L;
        // A null item gives null text, which clears the view; e.g. dirtyFlags 0x2 with no item set
        // still runs the setter with null.
        String text = changed != 0L && item != null ? item.getText() : null;
        if (changed != 0L) {
            TextBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means work is pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2; both bits cause the same single text write.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            // A value that is not a LabelItem throws ClassCastException; null is kept and clears
            // the text on the next pass.
            this.data = (LabelItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Listeners of variable 2 are told before the rebind is scheduled.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
