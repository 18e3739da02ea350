/*
 * Profile-editing screen paired with a ProfilePresenter. setupViews6 takes the user from the
 * "user_data" intent extra or, failing that, the saved session, switches it to edit mode,
 * publishes it through the presenter's userState and requests the server profile. saveEdits asks
 * for confirmation before the presenter's updateProfile runs, and each SignUpView callback saves
 * the user it receives through UserSession. onCreate loads any stored biometric data into adHelper
 * and writes device biometric availability into the presenter; onProfileUpdated later reads
 * adHelper to decide whether to offer saving credentials behind a biometric prompt.
 */
package dev.selmeza.oto.englizya.ui.profile;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.biometric.BiometricManager;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.RegisterFormBinding;

import app.auth.BiometricHelper;
import app.auth.BiometricLoginData;
import app.auth.CryptoHelper;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.gson.Gson;

import credentials.SaveCredentialsCallback;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.DialogHelper;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.base.BasePresenter;

import app.profile.ProfilePresenter;
import app.profile.SignUpView;
import app.profile.UserDataCallback;

import network.ResponseObserver;

public class ProfileActivity extends ActivityWithBack implements SignUpView {
    public static final int NO_RESULT = 0;
    /**
     * Biometric login data loaded in onCreate; null means none was loaded, and that is the only
     * case in which onProfileUpdated offers to save credentials.
     */
    public BiometricLoginData adHelper;
    public final CryptoHelper adFactory = new CryptoHelper();
    public ProfilePresenter viewModel;
    /**
     * User shown in the form; stays null when neither the intent extra nor the session provides
     * one, and then no profile request is made.
     */
    public UserData user;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.viewModel;
    }

    @Override
    public final void setupViews6() {
        super.setupViews6();
        ProfilePresenter profilePresenter = this.viewModel;
        profilePresenter.attachView(this);
        UserData userData = (UserData) getIntent().getSerializableExtra("user_data");
        this.user = userData;
        // The intent extra wins; the stored session user is only a fallback.
        if (userData == null) {
            this.user = UserSession.loadUserData(this);
        }
        UserData userData2 = this.user;
        if (userData2 != null) {
            userData2.setEditMode(true);
            ObservableField<UserData> userState = this.viewModel.userState;
            userState.set(this.user);
            // notifyChange makes bindings refresh even when userState already held this same
            // instance, a case that set alone does not signal.
            userState.notifyChange();
            ProfilePresenter profilePresenter2 = this.viewModel;
            profilePresenter2.messageDisplay.showProgress();
            UserDataCallback userDataCallback = new UserDataCallback(profilePresenter2);
            // Progress is shown before the profile request; the reply goes to a UserDataCallback
            // bound to the same presenter.
            profilePresenter2.dataManager.callApi(profilePresenter2.dataManager.api.getProfile(), new ResponseObserver(userDataCallback));
        }
    }

    @Override
    public final android.view.ContextThemeWrapper getDialogContext() {
        return new android.view.ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.personal_data);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void initMenu() {
    }

    @Override
    public final void saveEdits() {
        // Only the positive button runs updateProfile; the other button just dismisses.
        DialogHelper.showYesNoDialog(this, R.string.save, R.string.update_confirmations, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i2) {
                ProfileActivity.this.viewModel.updateProfile();
            }
        }, new DismissClickListener());
    }

    @Override
    public final void onProfileUpdated(UserData userData) {
        // Edit mode is turned off before the user is serialized and saved.
        userData.setEditMode(false);
        // The credential prompt is offered only when the device can authenticate and no biometric
        // data was loaded in onCreate; the session save below runs in every case.
        if (BiometricHelper.canAuthenticate(this) && this.adHelper == null) {
            String jsonString = new Gson().toJson(userData);
            BiometricHelper.authenticate(this, new SaveCredentialsCallback(this, jsonString));
        }
        UserSession.saveUserData(this, userData);
    }

    @Override
    public final void onUserLoaded(UserData userData) {
        UserSession.saveUserData(this, userData);
    }

    @Override
    public final void onRegistered(UserData userData) {
        UserSession.saveUserData(this, userData);
        w0_2.l0(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // getClass() has no effect here beyond throwing NullPointerException when viewModel is
        // null.
        this.viewModel.getClass();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.viewModel.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.viewModel.getClass();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ProfilePresenter profilePresenter = this.viewModel;
        profilePresenter.attachView(this);
        RegisterFormBinding binding = (RegisterFormBinding) this.viewBinding;
        this.adHelper = this.adFactory.loadBiometricData(this);
        ProfilePresenter profilePresenter2 = this.viewModel;
        BiometricManager biometricManager = BiometricManager.from(this);
        boolean biometricAvailable;
        if (Build.VERSION.SDK_INT >= 30) {
            // Strong biometrics or device credential; unsupported and update-required count as available
            int status = biometricManager.canAuthenticate(32783);
            // Any other status from canAuthenticate leaves the flag false.
            biometricAvailable = status == -2 || status == 15 || status == 0;
        } else {
            // Weak biometrics
            biometricAvailable = biometricManager.canAuthenticate(255) == 0;
        }
        ObservableBoolean isPasswordVisible = profilePresenter2.isPasswordVisible;
        // The availability flag is stored in the presenter's isPasswordVisible observable, so
        // views bound to that field follow biometric availability.
        isPasswordVisible.set(biometricAvailable);
        isPasswordVisible.notifyChange();
    }
}
