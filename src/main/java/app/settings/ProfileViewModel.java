/*
 * Holds the observable state of the settings screen, namely user data, both balances as formatted
 * text, the language and a loaded flag, and reports balance changes back to its ProfileController
 * view. updateUserData is the single entry point for new data. While the userData field's o is
 * null, the balance text is set directly. Once o holds a UserData, new balances are animated from
 * the old ones through the two animation listeners. The constructor pulls a context and an
 * ApiService from ApplicationClass.component.
 */
package app.settings;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.i_2;

import api.ApiService;

import app.base.BasePresenter;
import app.di.AppComponent;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.UserData;

import text.AmountFormatter;

public final class ProfileViewModel extends BasePresenter<ProfileController> {
    public final i_2<String> language;
    public final ObservableBoolean loaded = new ObservableBoolean(false);
    public final i_2<String> subscriptionBalance;
    public final i_2<UserData> userData = new i_2<>();
    public final i_2<String> walletBalance;

    public ProfileViewModel() {
        this.walletBalance = new i_2<>(new String());
        this.subscriptionBalance = new i_2<>(new String());
        this.language = new i_2<>("EN");
        AppComponent component = ApplicationClass.component;
        Context context = component.contextProvider.get();
        ApiService apiService = component.mobApiServiceProvider.get();
        new SettingsNavigator(context, apiService);
    }

    public final void updateUserData(UserData userData2) {
        if (this.userData.o != null) {
            // If either balance differs, for example a wallet of 50 against 80, the view is asked
            // to play the balance sound before the animations start.
            if (((UserData) this.userData.o).getWalletBalance() != userData2.getWalletBalance() || ((UserData) this.userData.o).getTotalSubscriptionBalance() != userData2.getTotalSubscriptionBalance()) {
                getView().playBalanceSound();
            }
            // Both animators run 3000 ms with an accelerating curve and start together, so both
            // counts finish at the same moment. For a wallet going from 50 to 80, the listener
            // sees floats rising from 50.0 to 80.0.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{(float) ((UserData) this.userData.o).getWalletBalance(), (float) userData2.getWalletBalance()});
            ofFloat.setDuration(3000);
            ofFloat.setInterpolator(new AccelerateInterpolator());
            ofFloat.addUpdateListener(new WalletAnimationListener(this));
            ofFloat.start();
            ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{(float) ((UserData) this.userData.o).getTotalSubscriptionBalance(), (float) userData2.getTotalSubscriptionBalance()});
            ofFloat2.setDuration(3000);
            ofFloat2.setInterpolator(new AccelerateInterpolator());
            ofFloat2.addUpdateListener(new SubscriptionAnimationListener(this));
            ofFloat2.start();
        } else if (userData2 != null) {
            // Concatenating with "" turns the numeric balance into the string that AmountFormatter
            // takes.
            this.walletBalance.b(AmountFormatter.format(userData2.getWalletBalance() + ""));
            this.walletBalance.notifyChange();
            this.subscriptionBalance.b(AmountFormatter.format(userData2.getTotalSubscriptionBalance() + ""));
            this.subscriptionBalance.notifyChange();
        }
        // These steps run on every path, so each call ends by handing userData2 to userData and
        // true to loaded, each followed by notifyChange, even while the animations are still
        // running.
        this.userData.b(userData2);
        this.userData.notifyChange();
        this.loaded.set(true);
        this.loaded.notifyChange();
    }

    public final ProfileController getNavigator() {
        return getView();
    }
}
