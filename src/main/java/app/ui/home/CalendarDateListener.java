package app.ui.home;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Date;

/**
 * Day-click listener for the date sheet's CalendarView.
 *
 * <p>On every tap it writes the formatted day to {@code displayDate} and the day itself to
 * {@code search} on {@link app.ui.home.HomeViewModel}.</p>
 */
public final class CalendarDateListener implements te.c_2 {

    /** View model holding displayDate / search. */
    public final HomeViewModel viewModel;

    public CalendarDateListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(qe.b_2 date) {
        HomeViewModel vm = viewModel;
        long timeInMillis = date.a.getTimeInMillis();
        java.lang.String longString = TimeUtils.formatDate(timeInMillis);
        vm.displayDate.b(longString);
        long newTime = date.a.getTimeInMillis();
        Date date2 = new Date(newTime);
        vm.search.setDate(date2);
        vm.displayDate.notifyChange();
    }
}
