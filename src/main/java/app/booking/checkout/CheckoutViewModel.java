/*
 * Holds the checkout screen's observable state for data binding: the booking, loading flags, a
 * countdown text, the price breakdown and the expand state of a collapsible section.
 * recalculatePrice derives the subtotal, service fee and total from the booking's seats, trip
 * prices, promo code and round-trip flag. PromoCodeCallback calls it after a promo is accepted.
 * Navigation calls go to the attached CheckoutNavigator through getView().
 */
package app.booking.checkout;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.i_2;

import app.base.BasePresenter;

import app.bookings.BookingsViewModel;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.request.Book;

import java.util.List;
import java.util.Locale;

import net.cachapa.expandablelayout.ExpandableLayout;

import utils.NumberUtils;

public final class CheckoutViewModel extends BasePresenter<CheckoutNavigator>
{

    public final i_2<Book> booking;

    public final ObservableBoolean loading, promoLoading, submitting;

    public final ObservableField<String> countdownText;

    public final ObservableDouble total, subtotal, serviceFee;

    public final ObservableBoolean expanded;
    public final ObservableFloat arrowRotation;
    public final ExpandableLayout.OnExpansionUpdateListener expandListener;

    /**
     * Not created in this class; TripCountdownTimer is one such timer, and it writes countdownText
     * every second.
     */
    public CountDownTimer timer;

    public final BookingsViewModel repository;

    // The same members under the names the summary screen's binding uses.
    public final app.base.MessageRelay messages = new app.base.MessageRelay(this);
    public final com.google.android.gms.internal.measurement.v4_2 resources = eventLogger;


    public CheckoutViewModel() {
        this.booking = new i_2<>();

        // Shares the base presenter's loading flag, so setting either field updates the same
        // observable.
        this.loading = super.loading;
        this.promoLoading = new ObservableBoolean(false);
        this.submitting = new ObservableBoolean(false);

        this.countdownText = new ObservableField<>(String.format(Locale.ENGLISH, "%02d:%02d", 0, 0));

        this.total = new ObservableDouble(.0);
        this.subtotal = new ObservableDouble(.0);
        this.serviceFee = new ObservableDouble();

        this.expanded = new ObservableBoolean(false);
        this.arrowRotation = new ObservableFloat(0.0f);
        this.expandListener = new ExpandableLayout.OnExpansionUpdateListener()
        {
            @Override
            public void onExpansionUpdate(float progress, int state) {
                // Rotates the arrow in step with the expansion: progress 0 gives 0 degrees, 0.5
                // gives 90 and fully open gives 180.
                arrowRotation.set(progress * 180.0f);
                arrowRotation.notifyChange();

                // other states (expanding, collapsing) leave the flag as it is
                if (state == ExpandableLayout.State.EXPANDED)
                {
                    expanded.set(true);
                    expanded.notifyChange();
                } else if (state == ExpandableLayout.State.COLLAPSED) {
                    expanded.set(false);
                    expanded.notifyChange();
                }
            }
        };

        this.repository = ApplicationClass.component.getBookingsViewModel();
    }

    public void recalculatePrice() {
        // The subtotal uses the booking's own calculation, while the total below is built
        // separately from per-seat prices.
        if (booking.o != null) {
            subtotal.set(booking.o.calculateSubtotalPrice());
            subtotal.notifyChange();
        }

        if (booking.o == null)
            return;

        List<BusUnit> seatList = booking.o.getSeats();
        List<Integer> specialSeats = booking.o.getTrip().getSpecialSeats();

        float amount = 0;

        // Each seat whose number is in the trip's special list costs the special price and every
        // other seat costs the regular price; for example, one special seat at 30 and one regular
        // seat at 20 sum to 50.
        for (BusUnit seat : seatList)
            amount += specialSeats.contains(seat.getSeatNo()) ?
                    booking.o.getTrip().getSpecialSeatsPrice() : booking.o.getTrip().getPrice();

        if (booking.o.hasPromoCode())
            amount -= booking.o.checkDiscountValue();

        // A round trip doubles the amount. The exception is when a promo that is not round-trip is
        // applied: then calculateRoundTripValue is added instead of doubling.
        if (booking.o.getRoundTrip())
            amount = (float) (booking.o.hasPromoCode() && !booking.o.getPromoCode().isRoundTrip() ? amount + booking.o.calculateRoundTripValue() : amount * 2.0f);

        // flat fee from 50 upward, 20 percent below
        double serviceFeeValue = amount >= 50 ? 10.0 : (amount * 0.2);
        // Continuing the seat example, 50 gives a fee of 10 and a total of 60, while an amount of
        // 40 gives a fee of 8 and a total of 48.
        serviceFee.set(serviceFeeValue);
        serviceFee.notifyChange();

        double totalAmount = amount + serviceFeeValue;

        try {
            // If formatting or parsing fails, the finally block still publishes the unformatted
            // sum.
            totalAmount = Double.parseDouble(NumberUtils.formatDecimal(String.valueOf(totalAmount)));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            total.set(totalAmount);
            total.notifyChange();
        }
    }

    public void toggleExpanded() {
        expanded.set(!expanded.get());
        expanded.notifyChange();
    }

    /**
     * Reads the trip from booking.o, so the booking must be set before this is called.
     */
    public void openFromLocation() {
        getView().openLocation(booking.o.getTrip().getFromBoarding().getLocation());
    }

    public void goToNextStep() {
        getView().openNextStep();
    }

    public final CheckoutNavigator getNavigator() {
        return getView();
    }

    public void openBoardingLocation() {
        openFromLocation();
    }

    /** The next step is the terms screen. */
    public void openTerms() {
        goToNextStep();
    }

}
