package app.calendar.model;

import android.graphics.Typeface;
import android.widget.TextView;

import app.calendar.dates.SelectedDates;

import java.util.Calendar;

/**
 * How a day label looks: normal, today, outside the bounds or disabled, or selected.
 */
public final class DayStyles {
    private DayStyles() {
    }

    public static void style(Calendar day, Calendar today, TextView label, CalendarModel model) {
        label.setBackgroundColor(0);
        label.setTypeface(null, Typeface.NORMAL);
        boolean outside = (model.minDate != null && day.before(model.minDate))
                || (model.maxDate != null && day.after(model.maxDate)) || model.disabledDays.contains(day);
        if (outside) {
            label.setTextColor(model.outOfMonthColor);
        } else if (SelectedDates.sameDay(day, today)) {
            label.setTextColor(model.todayColor);
            label.setTypeface(null, Typeface.BOLD);
        } else {
            label.setTextColor(model.textColor);
        }
    }

    public static void highlight(TextView label, CalendarModel model) {
        label.setBackgroundColor(model.selectionColor);
        label.setTextColor(model.selectedTextColor);
    }
}
