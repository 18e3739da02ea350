package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The views and variables of layout_progress that its binding reads. */
public abstract class FooterBinding extends ViewDataBinding {

    protected FooterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
