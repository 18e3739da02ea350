/*
 * Maps each NumberPicker value to the string at that index.
 */
package app.ui.binding;

import android.widget.NumberPicker;

public final class StringArrayFormatter implements NumberPicker.Formatter {

  public final String[] values;

  public StringArrayFormatter(String[] values) {
    this.values = values;
  }

  @Override
  public final String format(int value) {
    // The picker range must stay within 0..values.length-1, or this throws.
    return values[value];
  }
}
