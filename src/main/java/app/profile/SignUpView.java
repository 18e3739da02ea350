package app.profile;

import app.base.BaseActivity;

import dev.selmeza.oto.englizya.model.UserData;

public interface SignUpView {
    void onRegistered(UserData userData);
    void onProfileUpdated(UserData userData);
    void saveEdits();

    BaseActivity getContext();

    void onUserLoaded(UserData userData);
}
