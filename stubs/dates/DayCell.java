/*
 * Stand-in for a date-picker library's day cell (dates.DayCell): the day it shows.
 */
package dates;

import java.util.Calendar;

public final class DayCell {
    public final Calendar calendar;

    public DayCell(Calendar calendar) {
        this.calendar = calendar;
    }
}
