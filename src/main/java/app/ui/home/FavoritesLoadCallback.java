/*
 * Receives the current-user response: onSuccess casts the result to UserData and hands its
 * favorites to the view model's view, while onError does nothing.
 */
package app.ui.home;

import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;

import app.callback.ApiCallback;

/**
 * Passes the loaded user's favorites to HomeView.saveFavorites(); failures are ignored.
 */
public final class FavoritesLoadCallback implements ApiCallback {
    public final HomeViewModel viewModel;

    public FavoritesLoadCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(List list) {
    }

    @Override
    public final void onSuccess(Object o) {
        UserData ud = (UserData) o;
        // getView must return an attached view here.
        HomeView view = this.viewModel.getView();
        view.saveFavorites(ud.getFavorites());
    }
}
