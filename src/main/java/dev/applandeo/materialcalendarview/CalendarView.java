/*
 * Builds a month calendar in code: a header row of previous and next buttons around a title, over
 * a seven-column grid filled by DaysAdapter. The month field is kept at the first day of the shown
 * month at midnight, and showMonth moves it, retitles the header, reloads the 42 cells and gives
 * the grid a new DayClickListener. A date the model reports as selected is wrapped in qe.b_2 and
 * passed to the te.c_2 listener, if one is set.
 */
package dev.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.controller.CalendarController;
import app.calendar.dates.SelectedDate;
import app.calendar.model.CalendarModel;
import app.calendar.model.CalendarUtils;
import app.calendar.model.DayCell;
import app.calendar.model.DayStyles;
import app.calendar.picker.DateSelectionListener;
import app.calendar.picker.DayClickListener;

import dev.applandeo.materialcalendarview.extensions.CalendarGridView;
import dev.selmeza.oto.englizya.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a header with the month and buttons to the previous and next month, and a grid
 * of the six weeks that show the month. A tapped day is reported to the day-click listener.
 */
public class CalendarView extends LinearLayout {
    public static int x;

    public final CalendarModel model = new CalendarModel();
    public final CalendarController controller = new CalendarController(model);
    public final Calendar month = Calendar.getInstance();
    public final TextView title;
    public final CalendarGridView grid;
    public final DaysAdapter adapter = new DaysAdapter();
    /**
     * Stays null until setOnDayClickListener is called, and selections made before then are
     * dropped.
     */
    public te.c_2 onDayClickListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CalendarUtils.clearTime(month);
        // Pinning the month to day 1 keeps month arithmetic exact. Starting from day 31 instead,
        // one month on would clamp to day 28 or 29, and stepping back would not return to 31.
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonth(-1);
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonth(1);
            }
        });
        header.addView(previous);
        // Zero width with weight 1 lets the title take all the space left between the two buttons.
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        grid = new CalendarGridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(adapter);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        controller.adapter = adapter;

        model.selectionListener = new DateSelectionListener() {
            @Override
            public void onDateSelected(SelectedDate selectedDate) {
                te.c_2 listener = onDayClickListener;
                if (listener != null) {
                    listener.a(new qe.b_2(selectedDate.date));
                }
            }
        };
        // Shows the current month without moving it. This must come last, because showMonth uses
        // title, adapter and grid.
        showMonth(0);
    }

    public void setOnDayClickListener(te.c_2 listener) {
        this.onDayClickListener = listener;
    }

    /** Moves the shown month by the given number of months. */
    public void showMonth(int delta) {
        month.add(Calendar.MONTH, delta);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(month.getTime()));
        adapter.load();
        // The listener is replaced on every move so that it carries the month now shown, as the
        // 0-based Calendar.MONTH value.
        grid.setOnItemClickListener(new DayClickListener(controller, model, month.get(Calendar.MONTH)));
    }

    /** The 42 days of the grid, from the week of the month's first day. */
    public final class DaysAdapter extends BaseAdapter {
        public final List<Date> days = new ArrayList<>();

        public void load() {
            days.clear();
            Calendar day = (Calendar) month.clone();
            // Steps back to the first day of that week. For example, a month starting on Wednesday
            // (4) with Sunday (1) as the first day gives (4 - 1 + 7) % 7 = 3 days back. The + 7
            // keeps the result non-negative, as with a Monday-first week and a Sunday start: (1 -
            // 2 + 7) % 7 = 6.
            day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7));
            // Six weeks of seven cells. At most 6 leading days plus 31 days of the month is 37, so
            // every month fits.
            for (int i = 0; i < 42; i++) {
                days.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public Object getItem(int position) {
            return days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            label.setId(R.id.dayLabel);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 16, 0, 16);
            GregorianCalendar day = new GregorianCalendar();
            day.setTime(days.get(position));
            label.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            Calendar today = Calendar.getInstance();
            // Today's time is cleared so that it compares with the grid's days, which start at
            // midnight.
            CalendarUtils.clearTime(today);
            DayStyles.style(day, today, label, model);
            // Days of the neighbouring months are recoloured after DayStyles has styled them, so
            // this colour wins.
            if (day.get(Calendar.MONTH) != month.get(Calendar.MONTH)) {
                label.setTextColor(model.outOfMonthColor);
            }
            // The highlight is applied last, over both the day style and the out-of-month colour.
            if (model.selectedCells.contains(new DayCell(label, day))) {
                DayStyles.highlight(label, model);
            }
            return label;
        }
    }
}
