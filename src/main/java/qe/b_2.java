package qe;

import java.util.Calendar;

/**
 * A day clicked on the calendar view, under the name the app's code uses: {@code a} is the day.
 */
public final class b_2 {
    public final Calendar a;

    public b_2(Calendar day) {
        this.a = day;
    }
}
