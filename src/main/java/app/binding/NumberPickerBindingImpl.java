/*
 * Applies a NumberPickerModel to a single MaterialNumberPicker root. setPicker stores the model
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings copies the range, value listener
 * and optional formatted labels onto the picker, then resets its value to the minimum. No
 * observables are registered, so changes inside the model reach the picker only when setPicker is
 * called again.
 */
package app.binding;

import app.ui.binding.StringArrayFormatter;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import biz.kasual.materialnumberpicker.MaterialNumberPicker;

import picker.NumberPickerModel;

public final class NumberPickerBindingImpl extends NumberPickerBinding {

    // views
    public final MaterialNumberPicker mboundView0;

    public NumberPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root picker itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private NumberPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (MaterialNumberPicker) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false and leave the picker unchanged.
        if (9 == variableId) {
            setPicker((NumberPickerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPicker(NumberPickerModel Picker) {
        this.mPicker = Picker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // picker
        NumberPickerModel picker = this.mPicker;
        // 0x3 covers both bits, so either a new model or a full invalidate rewrites every picker
        // property.
        long pickerFlags = dirtyFlags & 0x3L;
        // picker.minValue
        int pickerMinValue;
        // picker.maxValue
        int pickerMaxValue;
        // picker.formattedValues
        String[] pickerFormattedValues;
        // picker.valueChangeListener
        NumberPicker.OnValueChangeListener pickerValueChangeListener;

        // A null model gives range 0..0, no listener and no formatter, and the picker is still
        // updated with those values.
        if (pickerFlags != 0 && picker != null) {
            pickerMinValue = picker.minValue;
            pickerMaxValue = picker.maxValue;
            pickerFormattedValues = picker.formattedValues;
            pickerValueChangeListener = picker.valueChangeListener;
        } else {
            pickerFormattedValues = null;
            pickerMinValue = 0;
            pickerMaxValue = 0;
            pickerValueChangeListener = null;
        }
        if (pickerFlags != 0) {
            this.mboundView0.setOnValueChangedListener(pickerValueChangeListener);
            NumberPicker numberPicker = this.mboundView0;
            // Min is set before max. Example: minValue 1 and maxValue 5 give range 1..5, with the
            // value reset to 1.
            numberPicker.setMinValue(pickerMinValue);
            numberPicker.setMaxValue(pickerMaxValue);
            // Without formatted values, whatever formatter the picker already had stays in place.
            if (pickerFormattedValues != null) {
                numberPicker.setFormatter(new StringArrayFormatter(pickerFormattedValues));
                numberPicker.setValue(pickerMinValue);
            }
            // The value is reset to the minimum on every rebind, discarding the current selection.
            numberPicker.setValue(pickerMinValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picker
        flag 1 (0x2L): null
    flag mapping end*/
}
