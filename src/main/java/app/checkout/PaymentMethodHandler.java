/*
 * The payment screen's handler for the payment method choice: it keeps the checkout view model,
 * and the screen stores it in CheckoutViewModel.paymentMethodHandler when it opens.
 */
package app.checkout;

public final class PaymentMethodHandler {
    public final CheckoutViewModel viewModel;

    public PaymentMethodHandler(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
