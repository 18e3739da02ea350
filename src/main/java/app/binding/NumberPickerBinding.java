/*
 * Abstract binding base holding a NumberPickerModel, with no views and no observable slots;
 * implementations apply the model in setPicker.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import picker.NumberPickerModel;

public abstract class NumberPickerBinding extends ViewDataBinding {
  public NumberPickerModel mPicker;

  public NumberPickerBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setPicker(NumberPickerModel picker);
}
