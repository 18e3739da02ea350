/*
 * Each call checks for a non-null FavoritesActivity and returns a new FavoritesInjector around a
 * freshly created AppConfigs.
 */
package app.di;

import config.AppConfigs;

import dev.selmeza.oto.englizya.ui.favorites.FavoritesActivity;

public final class FavoritesInjectorFactory implements ne.a.a_2 {
    public FavoritesInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((FavoritesActivity) obj).getClass();
        AppConfigs module = new AppConfigs();
        return new FavoritesInjector(module);
    }
}
