/*
 * Holds the scroll view, calendar and confirm button of a calendar layout, plus the
 * BookingPresenter it shows. The viewModel field is not set here; setViewModel is left to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import dev.applandeo.materialcalendarview.CalendarView;

import app.booking.BookingPresenter;

public abstract class CalendarBinding2 extends ViewDataBinding {

	public final NestedScrollView scrollView;
	public final CalendarView calendarView;
	public BookingPresenter viewModel;
	public final AppCompatButton confirmButton;

	public CalendarBinding2(Object component, View root, NestedScrollView scrollView, CalendarView calendarView, AppCompatButton confirmButton) {
		// One local observable slot is passed to ViewDataBinding.
		super(component, root, 1);
		this.scrollView = scrollView;
		this.calendarView = calendarView;
		this.confirmButton = confirmButton;
	}

	public abstract void setViewModel(BookingPresenter Presenter);
}
