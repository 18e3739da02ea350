/*
 * Abstract binding base with one boolean variable, no views and zero observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBaseBinding extends ViewDataBinding {

    // variables

    public boolean flag;

    public FlagBaseBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
