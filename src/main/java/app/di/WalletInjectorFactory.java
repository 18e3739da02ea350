/*
 * Casts and null-checks a WalletActivity source, then returns a WalletMembersInjector holding a
 * fresh d_2 object.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

public final class WalletInjectorFactory implements ne.a.a_2 {

    public WalletInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        WalletActivity activity = (WalletActivity) source;
        activity.getClass();
        com.google.android.play.core.appupdate.d_2 transitTypeHolder = new com.google.android.play.core.appupdate.d_2();
        return new WalletMembersInjector(transitTypeHolder);
    }
}
