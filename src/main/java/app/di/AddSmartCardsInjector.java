/*
 * Fills in an AddSmartCardsActivity: a(Object) casts its argument, throws NullPointerException
 * through getClass() if the AppConfigs it holds is null, and sets a new RechargePresenter.
 */
package app.di;

import app.subscription.RechargePresenter;

import config.AppConfigs;

import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;

public final class AddSmartCardsInjector implements ne.a {
    public final AppConfigs module;

    public AddSmartCardsInjector(AppConfigs appConfigs) {
        this.module = appConfigs;
    }

    @Override
    public final void a(Object obj) {
        AddSmartCardsActivity addSmartCardsActivity = (AddSmartCardsActivity) obj;
        module.getClass();

        addSmartCardsActivity.presenter = new RechargePresenter();
    }
}
