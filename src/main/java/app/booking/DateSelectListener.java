package app.booking;

import calendar.DayItem;

import dev.selmeza.oto.englizya.model.Date;

import listeners.OnDateSelectedListener;

public final class DateSelectListener implements OnDateSelectedListener
{

    public final BookingPresenter viewModel;

    public DateSelectListener(BookingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDateSelected(DayItem selectedDate) {
        viewModel.transfer.o.setDate(new Date(selectedDate.calendar.getTimeInMillis()));
    }

}
