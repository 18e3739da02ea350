/*
 * Callback that receives the SelectedDate reported when a calendar day is tapped.
 */
package app.calendar.picker;

import app.calendar.dates.SelectedDate;

public interface DateSelectionListener {
    void onDateSelected(SelectedDate selectedDate);
}
