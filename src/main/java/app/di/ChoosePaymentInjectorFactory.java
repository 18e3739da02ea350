/*
 * Casts and null-checks the ChoosePaymentActivity source, then returns a
 * ChoosePaymentMembersInjector holding a new AppConfigs; each call builds a new pair.
 */
package app.di;

import config.AppConfigs;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

public final class ChoosePaymentInjectorFactory implements ne.a.a_2 {

    public ChoosePaymentInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        ChoosePaymentActivity activity = (ChoosePaymentActivity) source;
        activity.getClass();
        return new ChoosePaymentMembersInjector(new AppConfigs());
    }
}
