package app.calendar.controller;

import android.widget.BaseAdapter;

import app.calendar.model.CalendarModel;
import app.calendar.model.DayCell;

/**
 * Keeps a calendar's selected cells and redraws its month grid when they change.
 */
public final class CalendarController {
    public final CalendarModel model;
    public BaseAdapter adapter;

    public CalendarController(CalendarModel model) {
        this.model = model;
    }

    /** Redraws the grid from the model. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Adds a cell to the selection, or takes it out when it is already selected. */
    public void select(DayCell cell) {
        if (!model.selectedCells.remove(cell)) {
            model.selectedCells.add(cell);
        }
    }

    public void update() {
        refresh();
    }
}
