/*
 * Receives a date pick and stores its millisecond time as a new Date on the presenter's transfer
 * value.
 */
package app.booking;

import dev.selmeza.oto.englizya.model.Date;

public final class DateSelectListener implements te.c_2
{

    public final BookingPresenter viewModel;

    public DateSelectListener(BookingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(qe.b_2 selectedDate) {
        viewModel.transfer.o.setDate(new Date(selectedDate.a.getTimeInMillis()));
    }

}
