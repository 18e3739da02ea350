/*
 * Binds a LinearLayout root that holds up to eight included layouts and has no binding variables.
 * The constructor maps ten slots from the root, passes each non-null view in slots 2 to 9 to
 * d_2.b, registers itself on the root and forces a first rebind. setVariable accepts every id
 * without storing anything, and executeBindings only clears the flags, so a rebind writes no view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;



public final class ButtonGroupBinding extends EmptyBinding {
    // long: bitset flags for all variables.
    public long dirtyFlags = -1L;

    public ButtonGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ButtonGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // bind the included layouts that are present
        Object included2 = bindings[2];
        // A slot is null when that include is absent from the inflated layout, so each check skips
        // only the missing one.
        if (included2 != null) {
            androidx.viewpager2.widget.d_2.b((View) included2);
        }
        Object included3 = bindings[3];
        if (included3 != null) {
            androidx.viewpager2.widget.d_2.b((View) included3);
        }
        Object included4 = bindings[4];
        if (included4 != null) {
            androidx.viewpager2.widget.d_2.b((View) included4);
        }
        Object included5 = bindings[5];
        if (included5 != null) {
            androidx.viewpager2.widget.d_2.b((View) included5);
        }
        Object included6 = bindings[6];
        if (included6 != null) {
            androidx.viewpager2.widget.d_2.b((View) included6);
        }
        Object included7 = bindings[7];
        if (included7 != null) {
            androidx.viewpager2.widget.d_2.b((View) included7);
        }
        Object included8 = bindings[8];
        if (included8 != null) {
            androidx.viewpager2.widget.d_2.b((View) included8);
        }
        Object included9 = bindings[9];
        if (included9 != null) {
            androidx.viewpager2.widget.d_2.b((View) included9);
        }
        // Storing this binding under the dataBinding id lets code that holds only the root view
        // find the binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which is what makes hasPendingBindings report
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller setting a variable is told it was handled even
        // though nothing is kept.
        return true;
    }

}
