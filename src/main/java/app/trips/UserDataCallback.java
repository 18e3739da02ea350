/*
 * Receives the profile requested by FavoriteCallback and shows it through the view of the view
 * model that callback holds. Errors are ignored, so the shown user data stays as it was.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;

import app.callback.ApiCallback;

public final class UserDataCallback implements ApiCallback {
    public final FavoriteCallback parent;

    public UserDataCallback(FavoriteCallback favoriteCallback) {
        this.parent = favoriteCallback;
    }

    @Override
    public final void onError(List list) {
    }

    @Override
    public final void onSuccess(Object obj) {
        UserData userData = (UserData) obj;
        this.parent.viewModel.getView().showUserData(userData);
    }
}
