package app.calendar.model;

import android.graphics.Color;

import app.calendar.dates.SelectedDate;
import app.calendar.picker.DateSelectionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * State of one calendar: its selection mode (0 one day, 1 one day in the month, 2 several days,
 * 3 a range), bounds, disabled days, the selected cells and the day colours.
 */
public final class CalendarModel {
    public int mode;
    public Calendar minDate;
    public Calendar maxDate;
    public final List<Calendar> disabledDays = new ArrayList<>();
    public List<SelectedDate> selectedDates;
    public final ArrayList<DayCell> selectedCells = new ArrayList<>();
    /** Longest range in mode 3; 0 for no limit. */
    public int maxSelections;
    public DateSelectionListener selectionListener;
    public int textColor = Color.BLACK;
    public int todayColor = Color.rgb(0x0D, 0x3B, 0x66);
    public int outOfMonthColor = Color.LTGRAY;
    public int selectedTextColor = Color.WHITE;
    public int selectionColor = Color.rgb(0x0D, 0x3B, 0x66);
}
