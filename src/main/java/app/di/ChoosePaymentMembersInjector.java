/*
 * Gives a ChoosePaymentActivity a new app.checkout.CheckoutViewModel as its presenter on every
 * call to a.
 */
package app.di;

import app.checkout.CheckoutViewModel;
import config.AppConfigs;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

public final class ChoosePaymentMembersInjector implements ne.a {

    public final AppConfigs holder;

    public ChoosePaymentMembersInjector(AppConfigs holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        ChoosePaymentActivity activity = (ChoosePaymentActivity) instance;
        // A null holder throws NullPointerException here, before the presenter is assigned.
        holder.getClass();
        activity.presenter = new CheckoutViewModel();
    }
}
