/*
 * Abstract binding base with no views or variables, tracking zero observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
