/*
 * Reloads the wallet (posted as a Runnable, or passed to WalletService.loadWallet as its callback).
 * The reloaded user replaces the shown and the stored one; with startPayment the wallet card's QR
 * payment then starts.
 */
package walletmodel;

import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;

import payment.WalletPaymentItem;

import qrpayment.QrPaymentHelper;

public final class WalletStateChange implements Runnable, ApiCallback<UserData> {

    public final OfferViewModel viewModel;
    public final boolean startPayment;

    public WalletStateChange(OfferViewModel viewModel, boolean startPayment) {
        this.viewModel = viewModel;
        this.startPayment = startPayment;
    }

    @Override
    public final void run() {
        viewModel.walletService.loadWallet(this);
    }

    @Override
    public final void onSuccess(UserData user) {
        viewModel.setLoading(false);
        if (user == null) {
            return;
        }
        UserData previous = viewModel.userData.get();
        // the user check does not send the session token back; the signed-in one stays
        if (user.getAccessToken() == null && previous != null) {
            user.setAccessToken(previous.getAccessToken());
        }
        viewModel.userData.set(user);
        viewModel.userData.notifyChange();
        WalletView view = viewModel.getView();
        if (view == null) {
            return;
        }
        view.saveUserData(user);
        Card wallet = user.findWallet();
        if (startPayment && wallet != null) {
            view.startQrPayment(new WalletPaymentItem(new QrPaymentHelper(user, wallet)), wallet);
        }
    }

    @Override
    public final void onError(List errors) {
        viewModel.setLoading(false);
        if (viewModel.messageDisplay != null && errors != null && !errors.isEmpty()) {
            viewModel.messageDisplay.showMessage(((ServerError) errors.get(0)).message);
        }
    }
}
