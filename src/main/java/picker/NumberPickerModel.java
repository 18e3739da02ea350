package picker;

import android.widget.NumberPicker;

/**
 * Backs a number picker dialog: the range of values, the labels shown for them, and the value
 * the user has picked so far (selectedIndex, counted from minValue).
 */
public final class NumberPickerModel {
    public final int minValue;
    public final int maxValue;
    public final String[] formattedValues;
    public int selectedIndex;
    public final NumberPicker.OnValueChangeListener valueChangeListener;

    public NumberPickerModel(int minValue, int maxValue, String[] formattedValues) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.formattedValues = formattedValues;
        this.selectedIndex = 0;
        this.valueChangeListener = (picker, oldValue, newValue) -> selectedIndex = newValue - this.minValue;
    }
}
