package qf;

import dev.selmeza.oto.englizya.model.request.Book;

/**
 * The traveller-details screen: once the details are valid it goes on to payment.
 */
public interface UserInfoView {
    void openPaymentScreen(Book book);
}
