/*
 * Stand-in for a date-picker library's calendar helpers (dates.CalendarUtils): normalize clears
 * the time of day, leaving the calendar at the start of its day.
 */
package dates;

import java.util.Calendar;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static void normalize(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
