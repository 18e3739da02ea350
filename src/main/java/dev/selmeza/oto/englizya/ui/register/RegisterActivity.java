/*
 * Account registration screen driven by a ProfilePresenter through the SignUpView callbacks.
 * setupViews6 attaches the view and publishes a user through the presenter's userState only when a
 * "user_data" intent extra is present. saveEdits confirms before calling the presenter's
 * updateProfile, and the updated or registered user is saved with UserSession; onRegistered then
 * calls w0_2.l0 with this activity.
 */
package dev.selmeza.oto.englizya.ui.register;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.binding.ProfileEditBinding2;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.DialogHelper;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.base.BasePresenter;

import app.profile.ProfilePresenter;
import app.profile.SignUpView;

public class RegisterActivity extends ActivityWithBack implements SignUpView {
    public static final int NO_RESULT = 0;
    public ProfilePresenter viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_register;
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
        // There is no session fallback and no server request here; without the extra the form
        // keeps whatever userState already holds.
        UserData userData = (UserData) getIntent().getSerializableExtra("user_data");
        if (userData != null) {
            ObservableField<UserData> userState = this.viewModel.userState;
            userState.set(userData);
            // notifyChange refreshes bindings even if userState already held this same instance,
            // which set alone would not signal.
            userState.notifyChange();
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.new_account);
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
        // The positive button triggers updateProfile; the other button dismisses through this
        // package's DismissClickListener.
        DialogHelper.showYesNoDialog(this, R.string.save, R.string.update_confirmations, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i2) {
                RegisterActivity.this.viewModel.updateProfile();
            }
        }, new DismissClickListener());
    }

    @Override
    public final void onProfileUpdated(UserData userData) {
        UserSession.saveUserData(this, userData);
    }

    @Override
    public final android.view.ContextThemeWrapper getDialogContext() {
        return new android.view.ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog);
    }

    @Override
    public final void onRegistered(UserData userData) {
        UserSession.saveUserData(this, userData);
        // Runs only after the registered user has been saved to the session.
        w0_2.l0(this);
    }

    /**
     * Loaded-user callbacks are ignored on this screen.
     */
    @Override
    public final void onUserLoaded(UserData userData) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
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
        // The view is attached here as well as in setupViews6.
        this.viewModel.attachView(this);
        ProfileEditBinding2 binding = (ProfileEditBinding2) this.viewBinding;
    }
}
