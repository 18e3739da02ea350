/*
 * Fills in a FavoritesActivity: a(Object) casts its argument, throws NullPointerException through
 * getClass() if the AppConfigs is null, and sets a new RefreshViewModel as presenter.
 */
package app.di;

import config.AppConfigs;

import dev.selmeza.oto.englizya.ui.favorites.FavoritesActivity;

import favorites.RefreshViewModel;

public final class FavoritesInjector implements ne.a {
    public final AppConfigs module;

    public FavoritesInjector(AppConfigs appConfigs) {
        this.module = appConfigs;
    }

    @Override
    public final void a(Object obj) {
        FavoritesActivity favoritesActivity = (FavoritesActivity) obj;
        module.getClass();

        favoritesActivity.presenter = new RefreshViewModel();
    }
}
