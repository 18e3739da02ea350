package te;

/**
 * Day-click listener of the calendar view (dev.applandeo.materialcalendarview.CalendarView),
 * under the name the app's code uses.
 */
public interface c_2 {
    void a(qe.b_2 day);
}
