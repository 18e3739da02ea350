/*
 * Handles the result of the promo-code check. It clears promoLoading, and a valid code for the
 * trip's company, or for company id 3, replaces the booking's promo and reprices the booking.
 */
package app.booking.checkout;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Book;

import java.util.List;

public final class PromoCodeCallback implements ApiCallback<Book.PromoCode>
{

    public final CheckoutViewModel viewModel;

    public PromoCodeCallback(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Book.PromoCode response)
    {
        viewModel.promoLoading.set(false);
        viewModel.promoLoading.notifyChange();

        // An invalid code shows nothing in onSuccess, while a valid code for another company falls
        // through to the message branch.
        if (response.isValidCode() && (response.getCompany().getId() == viewModel.booking.o.getTrip().getCompany().getId() || response.getCompany().getId() == 3)) {
            // The response object replaces the stored promo, so the text the user typed is saved
            // first and copied onto the new object.
            String promo = viewModel.booking.o.getPromoCode().getPromoText();
            viewModel.booking.o.setPromoCode(response);
            viewModel.booking.o.getPromoCode().setPromoText(promo);

            viewModel.recalculatePrice();

            viewModel.booking.notifyChange();
        } else if (response.isValidCode() && response.getCompany().getId() != viewModel.booking.o.getTrip().getCompany().getId())
            viewModel.messageDisplay.showMessage(viewModel.eventLogger.getString(R.string.not_valid_for_this_company));
    }

    @Override
    public void onError(List errors)
    {
        viewModel.promoLoading.set(false);
        viewModel.promoLoading.notifyChange();
        viewModel.messageDisplay.showWarning(viewModel.eventLogger.getString(R.string.not_valid));
    }
}
