package app.calendar.controller;

import app.calendar.dates.SelectedDate;
import app.calendar.dates.SelectedDates;

import java.util.Calendar;
import java.util.function.Predicate;

/**
 * Accepts the selected dates that fall on the given day.
 */
public final class DateFilter implements Predicate<SelectedDate> {
    public final Calendar day;
    public final int kind;

    public DateFilter(Calendar day, int kind) {
        this.day = day;
        this.kind = kind;
    }

    @Override
    public boolean test(SelectedDate selectedDate) {
        return SelectedDates.sameDay(selectedDate.date, day);
    }
}
