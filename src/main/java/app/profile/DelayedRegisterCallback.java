/*
 * Runnable that copies the login type from the presenter's current form data onto the user the
 * server returned, then passes that user to the view's onRegistered.
 */
package app.profile;

import dev.selmeza.oto.englizya.model.UserData;

public final class DelayedRegisterCallback implements Runnable {

    public DelayedRegisterCallback(ProfilePresenter parentCallback, UserData data) {
        this.parentCallback = parentCallback;
        this.data = data;
    }

    public final ProfilePresenter parentCallback;
    public final UserData data;

    @Override
    public final void run() {
        data.setLoginType(parentCallback.userState.o.getLoginType());
        parentCallback.getView().onRegistered(data);
    }
}
