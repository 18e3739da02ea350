/*
 * Builds one AddSmartCardsInjector per call around a newly made AppConfigs, after the cast
 * confirms the argument is a non-null AddSmartCardsActivity.
 */
package app.di;

import config.AppConfigs;

import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;

public final class AddSmartCardsInjectorFactory implements ne.a.a_2 {
    public AddSmartCardsInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((AddSmartCardsActivity) obj).getClass();
        AppConfigs module = new AppConfigs();
        return new AddSmartCardsInjector(module);
    }
}
