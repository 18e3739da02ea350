/*
 * Assigns a new OfferViewModel as the presenter of the WalletActivity passed to a; other types
 * throw ClassCastException.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;
import walletmodel.OfferViewModel;

public final class WalletMembersInjector implements ne.a {

    public final com.google.android.play.core.appupdate.d_2 holder;

    public WalletMembersInjector(com.google.android.play.core.appupdate.d_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        WalletActivity activity = (WalletActivity) instance;
        // A null holder throws NullPointerException here, before the presenter is set.
        holder.getClass();
        activity.presenter = new OfferViewModel();
    }
}
