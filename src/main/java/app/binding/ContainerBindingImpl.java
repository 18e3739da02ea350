/*
 * Binds a static LinearLayout root that holds six included layouts and takes no variables. The
 * constructor maps eight views, passes each included view that is present to a helper, and tags
 * the root. executeBindings has nothing to write and only clears the dirty bit, so
 * hasPendingBindings turns false after one pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class ContainerBindingImpl extends BaseViewBinding {

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 a ConstraintLayout, 2 to 7 the included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        Object container = bindings[1];
        if (container != null) {
            ConstraintLayout layout = (ConstraintLayout) (View) container;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // bind the included layouts
        Object includedView1 = bindings[2];
        // Slots 2 to 7 are each passed on only when mapBindings found them; absent ones are
        // skipped.
        if (includedView1 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView1);
        }
        Object includedView2 = bindings[3];
        if (includedView2 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView2);
        }
        Object includedView3 = bindings[4];
        if (includedView3 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView3);
        }
        Object includedView4 = bindings[5];
        if (includedView4 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView4);
        }
        Object includedView5 = bindings[6];
        if (includedView5 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView5);
        }
        Object includedView6 = bindings[7];
        if (includedView6 != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView6);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single bit lets hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since no expression here reads a
        // variable.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
