/*
 * Gives bindings a root-first constructor that registers no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {

	public BaseBinding(View root, Object component) {
		super(component, root, 0);
	}

}
