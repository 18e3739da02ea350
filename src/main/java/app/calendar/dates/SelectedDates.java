package app.calendar.dates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Day ranges of the calendar.
 */
public final class SelectedDates {
    private SelectedDates() {
    }

    /** The days strictly between two days, in order, whichever of the two comes first. */
    public static List<Calendar> between(Calendar first, Calendar second) {
        Calendar from = first.before(second) ? first : second;
        Calendar to = first.before(second) ? second : first;
        List<Calendar> days = new ArrayList<>();
        Calendar day = (Calendar) from.clone();
        day.add(Calendar.DAY_OF_MONTH, 1);
        while (day.before(to) && !sameDay(day, to)) {
            days.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
