package walletmodel;

import android.content.Context;

import api.ApiService;

import io.reactivex.disposables.Disposable;

import network.RequestExecutor;
import network.ResponseObserver;

/** Reloads the user, with the wallet card and its balance, from the backend. */
public final class WalletService extends RequestExecutor {

    public WalletService(Context context, ApiService api) {
        super(context, api);
    }

    public final Disposable loadWallet(WalletStateChange callback) {
        return callApi(api.getCurrentUser(), new ResponseObserver(callback));
    }
}
