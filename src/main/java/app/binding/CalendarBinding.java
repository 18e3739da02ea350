/*
 * Abstract data binding for a layout with a scroll view, a calendar and a confirm button. It
 * exposes those views as final fields and holds a bindable HomeViewModel, which concrete
 * subclasses store through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.home.HomeViewModel;

import dev.applandeo.materialcalendarview.CalendarView;

public abstract class CalendarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final AppCompatButton confirmButton;

    // variables
    @Bindable
    public HomeViewModel mViewModel;

    /**
     * The generated subclass passes the views in this order, and they are stored exactly as
     * passed.
     */
    public CalendarBinding(Object _bindingComponent, View _root,
                              NestedScrollView scrollView, CalendarView calendarView,
                              AppCompatButton confirmButton) {
        // The third argument reserves one observable field slot for subclasses to register through
        // updateRegistration.
        super(_bindingComponent, _root, 1);
        this.scrollView = scrollView;
        this.calendarView = calendarView;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable HomeViewModel vm);
}
