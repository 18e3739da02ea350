/*
 * Handles taps on the day cells of one month's grid in a calendar picker. Each tap turns the
 * adapter item into a GregorianCalendar and reports it through the model's selection listener,
 * reusing a matching entry from the model's selectedDates when one exists. It then updates
 * controller.model.selectedCells according to the model's mode, which is often cleared and
 * refilled before controller.refresh() is called. DayStyles decides how labels look, and this
 * class only decides when a label is highlighted or restyled.
 */
package app.calendar.picker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import dev.selmeza.oto.englizya.R;
import app.stream.Result;
import app.stream.Sequence;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import app.calendar.dates.SelectedDate;
import app.calendar.dates.SelectedDates;
import app.calendar.controller.CalendarController;
import app.calendar.controller.DateFilter;
import app.calendar.model.CalendarModel;
import app.calendar.model.CalendarUtils;
import app.calendar.model.DayCell;
import app.calendar.model.DayStyles;

public final class DayClickListener implements AdapterView.OnItemClickListener {

    public final CalendarController controller;
    public final CalendarModel model;
    /**
     * Zero-based month shown by this grid, where Calendar.JANUARY is 0; in modes 1 to 3, taps on
     * days outside it are ignored.
     */
    public final int month;

    public DayClickListener(CalendarController controller, CalendarModel model, int month) {
        this.controller = controller;
        this.model = model;
        // Any negative month maps to Calendar.DECEMBER (11), and values above 11 are kept as
        // given.
        this.month = month < 0 ? Calendar.DECEMBER : month;
    }

    /**
     * Passes the date to model.selectionListener; onItemClick calls this only after checking that
     * the listener is non-null.
     */
    public final void selectDate(SelectedDate selectedDate) {
        CalendarModel model = this.model;
        if (!model.disabledDays.contains(selectedDate.date) && ((model.minDate == null || !selectedDate.date.before(model.minDate)) && model.maxDate != null)) {
            selectedDate.date.after(model.maxDate);
        }
        model.selectionListener.onDateSelected(selectedDate);
    }

    /**
     * True only when the day is in this grid's month and within the model's bounds, and a null
     * bound is not checked; before and after are strict, so a day equal to a bound still counts,
     * and with month 2 a tap on 1 April is false.
     */
    public final boolean isSelectableInMonth(GregorianCalendar gregorianCalendar) {
        CalendarModel model;
        return gregorianCalendar.get(Calendar.MONTH) == this.month &&
                !(((model = this.model).minDate != null && gregorianCalendar.before(model.minDate)) || (model.maxDate != null && gregorianCalendar.after(model.maxDate)));
    }

    /**
     * Returns a cell's label to its normal look, styled against the current date after
     * CalendarUtils.clearTime; the label must be a TextView or the cast throws.
     */
    public final void styleDay(DayCell dayCell) {
        Calendar calendar = dayCell.date;
        Calendar calendar2 = Calendar.getInstance();
        CalendarUtils.clearTime(calendar2);
        DayStyles.style(calendar, calendar2, (TextView) dayCell.label, model);
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime((Date) adapterView.getItemAtPosition(i));
        CalendarModel model = this.model;
        DateSelectionListener dateSelectionListener = model.selectionListener;
        // Without a listener nothing is reported, but the mode handling below still runs.
        if (dateSelectionListener != null) {
            List<SelectedDate> list = model.selectedDates;
            // With no selectedDates list each tap reports a new SelectedDate; otherwise the first
            // entry that DateFilter accepts is reused, and if none matches, a new SelectedDate for
            // the day is reported.
            if (list == null) {
                selectDate(new SelectedDate(gregorianCalendar));
            } else {
                Result result = Sequence.of(list).filter(new DateFilter(gregorianCalendar, 1)).findFirst();
                Runnable multiTaskRunnable = () -> selectDate(new SelectedDate(gregorianCalendar));
                Object found = result.value;
                if (found != null) {
                    selectDate((SelectedDate) found);
                } else {
                    multiTaskRunnable.run();
                }
            }
        }
        switch (this.model.mode) {
            case 0:
                // Mode 0 makes this day the only selection on every tap, with no month, bound or
                // disabled check, and stores the whole item view rather than its label.
                DayCell dayCell = new DayCell(view, gregorianCalendar);
                CalendarController calendarController = this.controller;
                ArrayList<DayCell> arrayList = calendarController.model.selectedCells;
                arrayList.clear();
                arrayList.add(dayCell);
                calendarController.refresh();
                return;
            case 1:
                // Mode 1 needs a cell already selected, because get(0) throws on an empty list;
                // taps on that same day, on a day outside the month or bounds, or on a disabled
                // day do nothing.
                DayCell dayCell2 = this.controller.model.selectedCells.get(0);
                TextView textView = (TextView) view.findViewById(R.id.dayLabel);
                if (dayCell2 == null || gregorianCalendar.equals(dayCell2.date) || !isSelectableInMonth(gregorianCalendar) || this.model.disabledDays.contains(gregorianCalendar)) {
                    return;
                }
                // The new day is highlighted and stored before the old cell is restyled.
                DayStyles.highlight(textView, this.model);
                DayCell dayCell3 = new DayCell(textView, gregorianCalendar);
                CalendarController calendarController2 = this.controller;
                ArrayList<DayCell> arrayList2 = calendarController2.model.selectedCells;
                arrayList2.clear();
                arrayList2.add(dayCell3);
                calendarController2.refresh();
                styleDay(dayCell2);
                return;
            case 2:
                // Mode 2 toggles a day: a day already selected is restyled to normal and any other
                // day is highlighted, and both cases then go to controller.select.
                TextView textView2 = (TextView) view.findViewById(R.id.dayLabel);
                if (isSelectableInMonth(gregorianCalendar) && !this.model.disabledDays.contains(gregorianCalendar)) {
                    DayCell dayCell4 = new DayCell(textView2, gregorianCalendar);
                    if (this.controller.model.selectedCells.contains(dayCell4)) {
                        styleDay(dayCell4);
                    } else {
                        DayStyles.highlight(textView2, this.model);
                    }
                    this.controller.select(dayCell4);
                    return;
                }
                return;
            case 3:

                TextView textView3 = (TextView) view.findViewById(R.id.dayLabel);
                if (!isSelectableInMonth(gregorianCalendar) || this.model.disabledDays.contains(gregorianCalendar)) {
                    return;
                }

                // Mode 3 builds a range. selectedCells is the same live list as
                // model2.selectedCells, so each size check below sees what the checks before it
                // changed.
                ArrayList<DayCell> selectedCells = this.controller.model.selectedCells;
                CalendarController calendarController3 = this.controller;
                CalendarModel model2 = calendarController3.model;
                // A tap after a finished range restyles every old cell and leaves the tapped day
                // as the only cell; the size()==1 branch then also runs, with that day as both
                // ends.
                if (selectedCells.size() > 1) {
                    Sequence sequence = Sequence.of(model2.selectedCells);
                    while (true) {
                        Iterator iterator = sequence.iterator;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        styleDay((DayCell) iterator.next());
                    }
                    DayStyles.highlight(textView3, this.model);
                    DayCell dayCell5 = new DayCell(textView3, gregorianCalendar);
                    ArrayList<DayCell> arrayList3 = model2.selectedCells;
                    arrayList3.clear();
                    arrayList3.add(dayCell5);
                    calendarController3.refresh();
                }
                if (selectedCells.size() == 1) {
                    DayCell dayCell6 = model2.selectedCells.get(0);

                    // The count is the days from between plus one, and 0 means no limit; with a
                    // limit of 5, 3 days give 4 and the end is accepted, while 4 days give 5 and
                    // it is rejected.
                    int size = SelectedDates.between(dayCell6.date, gregorianCalendar).size() + 1;
                    CalendarModel calendarModel = this.model;
                    int i2 = calendarModel.maxSelections;
                    if (i2 == 0 || size < i2) {
                        // Each day between the start cell and the tapped day that is not disabled
                        // is selected.
                        Sequence.of(SelectedDates.between(dayCell6.date, gregorianCalendar)).filter(day -> !this.model.disabledDays.contains(day)).forEach(day -> controller.select(new DayCell(null, (Calendar) day)));
                        DayStyles.highlight(textView3, calendarModel);
                        controller.select(new DayCell(textView3, gregorianCalendar));
                        controller.update();
                    }


                }
                // The list is empty here only when no range had started, so the tapped day becomes
                // the first end.
                if (selectedCells.isEmpty()) {
                    DayStyles.highlight(textView3, this.model);
                    DayCell dayCell7 = new DayCell(textView3, gregorianCalendar);
                    ArrayList<DayCell> arrayList4 = model2.selectedCells;
                    arrayList4.clear();
                    arrayList4.add(dayCell7);
                    calendarController3.refresh();
                }

                return;
            default:
                return;
        }
    }

}
