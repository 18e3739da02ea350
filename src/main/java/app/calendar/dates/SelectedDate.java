package app.calendar.dates;

import java.util.Calendar;

/**
 * A day picked on the calendar.
 */
public final class SelectedDate {
    public final Calendar date;

    public SelectedDate(Calendar date) {
        this.date = date;
    }
}
