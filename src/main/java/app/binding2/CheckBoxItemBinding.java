/*
 * Binds a CheckableItem to a row with a check box and a text view. setVariable stores the item and
 * sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings then
 * reads and clears the bits under the lock and copies the item's checked state and text into the
 * views. The public constructor maps the four views and queues the first refresh before any other
 * call.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.CheckBox;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;
import model.CheckableItem;
import app.animation.ResourceIds;

public final class CheckBoxItemBinding extends BaseCheckableBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The marker is found by id and placed in slot 3 of the mapped array.
        viewIds.put(ResourceIds.carbon_marker, 3);
    }

    public CheckBoxItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: 0 is the root layout, 1 the check box, 2 the text view and 3 the marker.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private CheckBoxItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument types CheckBox, TextView and TextMarker select the base overload that takes
        // the text view before the marker.
        super(bindingComponent, root,
                (CheckBox) bindings[1],
                (TextView) bindings[2],
                (TextMarker) bindings[3]);
        ((CheckBox) this.control).setTag(null);
        ((TextView) this.textView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be fetched later from the root view via the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing together under the lock keeps a concurrent setVariable from
            // being wiped out between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckableItem item = (CheckableItem) data;
        long changed = dirtyFlags & 0x3L;
        String s;
        boolean isChecked;
        // A null item gives unchecked and null text, so the row is cleared rather than left with
        // old values.
        if (changed != 0L && item != null) {
            s = item.getText();
            isChecked = item.isChecked();
        } else {
            s = null;
            isChecked = false;
        }
        // The box state and the text are always written together when either bit is set, e.g.
        // dirtyFlags 0x1 gives changed 1.
        if (changed != 0L) {
            ((CheckBox) this.control).setChecked(isChecked);
            TextBindingAdapter.setText((TextView) this.textView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 replaces an earlier 0x1; either bit forces the same full write.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        if (2 == variableId) {
            // Anything that is not a CheckableItem throws ClassCastException; null is stored and
            // clears the row on the next pass.
            this.data = (CheckableItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Listeners of variable 2 hear of the change before the rebind is scheduled.
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        return false;
    }
}
