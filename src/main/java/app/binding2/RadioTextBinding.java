/*
 * Shows an arbitrary bound value as text beside a radio button: executeBindings writes
 * String.valueOf(data) to the text view and leaves the button's state unbound. setVariable sets
 * dirty bit 0x1 and invalidateAll sets 0x2, each under the lock and each followed by a rebind
 * request. executeBindings takes and clears the bits, and the public constructor maps the views
 * and queues the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.RadioButton;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;
import app.animation.ResourceIds;

public final class RadioTextBinding extends BaseCheckableBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The radio button and the marker are placed in slots 2 and 3 by id.
        viewIds.put(ResourceIds.carbon_radioButton, 2);
        viewIds.put(ResourceIds.carbon_marker, 3);
    }

    public RadioTextBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: 0 is the root layout, 1 the text view, 2 the radio button and 3 the marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private RadioTextBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The types TextMarker, RadioButton and TextView select the base overload that stores the
        // radio button as control.
        super(bindingComponent, root,
                (TextMarker) bindings[3],
                (RadioButton) bindings[2],
                (TextView) bindings[1]);
        ((TextView) this.textView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view under the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under one lock means a value set mid-pass re-marks the
            // binding instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Object data = this.data;
        long changed = dirtyFlags & 0x3L;
        // Null data becomes the text "null" through String.valueOf; a value such as 3.5 is shown
        // as "3.5".
        String textData = changed != 0L ? String.valueOf(data) : null;
        if (changed != 0L) {
            TextBindingAdapter.setText((TextView) this.textView, textData);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with 0x2; the text is rewritten either way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Stored without a cast, because only the value's string form is displayed.
            this.data = value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies observers of variable 2 and then schedules the rebind.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
