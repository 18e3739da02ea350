package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.booking.BookingPresenter;
import dev.applandeo.materialcalendarview.CalendarView;

/** The views and variables of date_booking_bottom_sheet that its binding reads. */
public abstract class TripHeader extends ViewDataBinding {
    public final NestedScrollView scrollContainer;
    public final CalendarView calFragCalendarView;
    public final AppCompatButton confirmButton;
    public BookingPresenter viewModel;

    protected TripHeader(Object bindingComponent, View root, NestedScrollView scrollContainer, CalendarView calFragCalendarView, AppCompatButton confirmButton) {
        super(bindingComponent, root, 1);
        this.scrollContainer = scrollContainer;
        this.calFragCalendarView = calFragCalendarView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(BookingPresenter viewModel);
}
