package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {

    public BaseViewBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }

}
