/*
 * Binds a layout that has no variables or observable fields. Construction maps three views, clears
 * the root container's tag, registers this binding on the root and schedules one bind, and every
 * later bind only resets the dirty bits. setVariable reports any variable id as handled, and
 * onFieldChange never reports a change.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ButtonRowBinding extends EmptyBaseBinding {

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with the single bit
     * 1.
     */
    public long dirtyFlags = -1L;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Slots 1 and 2 may be missing from the inflated view, so each is passed on only when
        // mapBindings found it.
        View view = (View) bindings[1];
        if (view != null) {
            androidx.viewpager2.widget.d_2.b((View) view);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view = (View) bindings[2];
        if (view != null) {
            androidx.viewpager2.widget.d_2.b((View) view);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
