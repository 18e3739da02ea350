/*
 * Adapts a repository response callback to the checkout promo-code callback. A success casts the
 * response data to Book.PromoCode and passes it on, and errors are forwarded unchanged.
 */
package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.request.Book;

import java.util.ArrayList;

/* ------------------------------ */
/* PROMO CODE API                */
/* ------------------------------ */

public final class PromoCodeCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback callback;

    /**
     * The checkout callback is held through the ApiCallback type, so only ApiCallback methods are
     * called on it.
     */
    public PromoCodeCallback(app.booking.checkout.PromoCodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        callback.onSuccess((Book.PromoCode) response.getData());
    }

    @Override
    public void onError(ArrayList errors) {
        callback.onError(errors);
    }
}
