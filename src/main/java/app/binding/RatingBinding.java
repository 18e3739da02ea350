/*
 * Holds a rating row's title, subtitle, rating bar, balance and detail views, with a booking
 * holder that subclasses assign in setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.history.BookingHolder;

public abstract class RatingBinding extends ViewDataBinding {

    public RatingBinding(Object bindingComponent, View root, TextView balanceText,
                         TextView detailText, RatingBar ratingBar,
                         TextView subtitleText, TextView titleText) {
        // The base class tracks 3 observable local fields; views arrive balance-first but are
        // stored by name, so argument order must follow this signature.
        super(bindingComponent, root, 3);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ratingBar = ratingBar;
        this.balanceText = balanceText;
        this.detailText = detailText;
    }

    public abstract void setViewModel(BookingHolder bookingHolder);

    public BookingHolder viewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RatingBar ratingBar;
    public final TextView balanceText;
    public final TextView detailText;

    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
