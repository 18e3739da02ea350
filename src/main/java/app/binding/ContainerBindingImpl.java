package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tags.BindingTags;

public final class ContainerBindingImpl extends BaseViewBinding {

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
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
        if (includedView1 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView1);
        }
        Object includedView2 = bindings[3];
        if (includedView2 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView2);
        }
        Object includedView3 = bindings[4];
        if (includedView3 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView3);
        }
        Object includedView4 = bindings[5];
        if (includedView4 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView4);
        }
        Object includedView5 = bindings[6];
        if (includedView5 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView5);
        }
        Object includedView6 = bindings[7];
        if (includedView6 != null) {
            com.google.android.play.core.appupdate.i_2.d((View) includedView6);
        }
        root.setTag(BindingTags.dataBinding, this);
        l();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
