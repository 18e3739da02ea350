/*
 * ApiCallback that always hides progress. On success with a non-null UserData, it gives the user
 * to the view's onUserLoaded, then stores it in the presenter's userState and calls notifyChange.
 */
package app.profile;

import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;

import app.callback.ApiCallback;

public final class UserDataCallback implements ApiCallback {

    public final ProfilePresenter presenter;

    public UserDataCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
	public final void onSuccess(Object object) {
        presenter.messageDisplay.hideProgress();
        UserData value;
        if ((value = (UserData) object) != null) {
			this.presenter.getView().onUserLoaded(value);
			this.presenter.userState.set(value);
			this.presenter.userState.notifyChange();
        }
    }

    @Override
    public final void onError(List list) {
        presenter.messageDisplay.hideProgress();
    }
}
