/*
 * Stand-in for a date-picker library's calendar helpers (dates.CalendarUtils): normalize clears
 * the time of day, as the app's own app.calendar.model.CalendarUtils.clearTime does.
 */
package dates;

import java.util.Calendar;

public final class CalendarUtils {
    private CalendarUtils() {
    }

    public static void normalize(Calendar calendar) {
        app.calendar.model.CalendarUtils.clearTime(calendar);
    }
}
