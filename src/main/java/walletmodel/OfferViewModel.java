/*
 * View model of the wallet screen ("My bus"): the stored user with the wallet card, and the
 * request that reloads it. A WalletStateChange reloads the wallet; one made with startPayment
 * true then starts the QR / tap-to-pay of the wallet card.
 */
package walletmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.i_2;

import app.base.BasePresenter;
import app.base.MessageRelay;
import app.ui.binding.MessageDisplay;
import app.di.AppComponent;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.UserData;

import network.RequestExecutor;

public final class OfferViewModel extends BasePresenter<WalletView> {

    public final i_2<UserData> userData = new i_2<>();
    /** The card binding reads the user as user. */
    public final i_2<UserData> user = userData;
    public final ObservableBoolean processing = new ObservableBoolean(false);
    /** Runs the wallet requests that the card's buttons post. */
    public final Handler walletEvent = new Handler(Looper.getMainLooper());
    public WalletService walletService;
    /** The screen's message display, reached through the relay so it can be kept before it is set. */
    public final MessageDisplay messenger = new MessageRelay(this);

    public OfferViewModel() {
        AppComponent component = ApplicationClass.component;
        if (component != null) {
            RequestExecutor executor = component.remoteDataSource();
            walletService = new WalletService(executor.context, executor.api);
        }
    }

    /** The screen, under the name the wallet card's binding reaches it by. */
    public final WalletView getNavigator() {
        return getView();
    }
}
