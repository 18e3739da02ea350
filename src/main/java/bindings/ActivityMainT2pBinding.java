package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the tap-to-pay library's activity_main_t2p, which binds no view or variable. */
public abstract class ActivityMainT2pBinding extends ViewDataBinding {
    protected ActivityMainT2pBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
