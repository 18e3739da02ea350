/*
 * Binding for the progress layout, with no views, variables or observed fields. Instances come
 * from inflate, which inflates R.layout.layout_progress.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;

public abstract class ProgressBinding extends ViewDataBinding {

  public ProgressBinding(Object component, View root) {
    super(component, root, 0);
  }
  public static ProgressBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
    // Passes false so the inflated view is not attached to viewGroup, and null so no binding
    // component is used.
    return (ProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_progress, viewGroup, false, null);
  }
}
