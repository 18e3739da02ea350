package app.calendar.model;

import android.view.View;

import app.calendar.dates.SelectedDates;

import java.util.Calendar;

/**
 * A day of the calendar grid with the view that shows it; two cells are equal when they are the
 * same day.
 */
public final class DayCell {
    public final View label;
    public final Calendar date;

    public DayCell(View label, Calendar date) {
        this.label = label;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayCell && SelectedDates.sameDay(date, ((DayCell) other).date);
    }

    @Override
    public int hashCode() {
        return date.get(Calendar.YEAR) * 400 + date.get(Calendar.DAY_OF_YEAR);
    }
}
