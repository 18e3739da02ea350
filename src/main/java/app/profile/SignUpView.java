/*
 * Callbacks that ProfilePresenter and UserDataCallback drive: registration and update results,
 * saving edits, a loaded user, and the context for dialogs.
 */
package app.profile;

import android.content.Context;

import dev.selmeza.oto.englizya.model.UserData;

public interface SignUpView {
    void onRegistered(UserData userData);
    void onProfileUpdated(UserData userData);
    void saveEdits();

    Context getDialogContext();

    void onUserLoaded(UserData userData);
}
