/*
 * Binds a progress layout that has no variables and no expressions. After construction, the only
 * binding work is clearing the dirty flag once.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;


public final class ProgressBinding2 extends ProgressBinding {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // The progress bar takes slot 1 of the two-slot array; slot 0 is the outer linear layout.
        viewIndices.put(R.id.progressBar1, 1);
    }

    // runtime
    public long dirtyFlags = -1L;

    public ProgressBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndices));
    }

    private ProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the parent; the root layout only has its tag cleared.
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Setting 0x1 makes `hasPendingBindings` report true until the next `executeBindings` clears
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything, so setting a variable never fails and
     * never changes the views.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets `dirtyFlags` to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
