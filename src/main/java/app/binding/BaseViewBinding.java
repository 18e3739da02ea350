/*
 * Abstract binding base forwarding root and component to ViewDataBinding, with zero observable
 * slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
