/*
 * Drives the visibility of one LinearLayout from a boolean variable. setVariable with id 6 stores
 * flag and marks bit 2, invalidateAll marks bit 4, and executeBindings shows or hides the layout
 * when either bit is set. Id 3 is accepted but changes nothing, and other ids return false.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CollapsibleSectionBinding extends FlagBaseBinding {

    public final LinearLayout sectionLayout;
    public long dirtyFlags = -1L;

    public CollapsibleSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CollapsibleSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        sectionLayout = (LinearLayout) bindings[0];
        sectionLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means full rebind; together with the flag bit 2 it forms the mask 6 tested in
            // executeBindings.
            dirtyFlags = 4L;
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
        boolean handled = true;
        if (3 == variableId) {
            String title = (String) value;

        }
        else if (6 == variableId) {
            flag = (Boolean) value;
            synchronized (this) {
                // OR keeps a pending full-rebind bit, so a flag set before the first bind still
                // leads to a full repaint.
                dirtyFlags = dirtyFlags | 2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The view update uses this snapshot taken after the lock is released, even if flag is set
        // again meanwhile.
        boolean flag = this.flag;

        int flagInt = 0;
        if ((flags & 6L) != 0L) {
            if ((flags & 6L) != 0L) {
                flags = flags | (flag ? 16L : 8L);
            }
            // Maps true to View.VISIBLE (0) and false to View.GONE (8); e.g. setVariable(6, false)
            // gives flags 2, which passes mask 6, so the layout is hidden.
            flagInt = flag ? 0 : 8;
        }
        if ((flags & 6L) != 0) {
            this.sectionLayout.setVisibility(flagInt);
        }
    }
}
