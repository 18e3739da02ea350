/*
 * Base activity that applies the saved locale and layout direction, injects itself through the
 * application's injector, inflates a data-binding layout and connects it to a presenter. onCreate
 * calls the subclass hooks in a fixed order: getLayoutId, getViewModel unless a presenter is
 * already set, onPrepareView, and bindData once the presenter can display messages. It then serves
 * as that presenter's MessageDisplay, showing toasts and snackbars and tracking at most one
 * progress dialog, which back presses and showEmptyState2 dismiss.
 */
package app.base;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.resources2.ToastHelper;
import app.ui.binding.MessageDisplay;
import app.validation.ProgressDialogs;

import util.Preconditions;

import com.google.android.material.snackbar.Snackbar;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.LocaleControl;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import android.view.ContextThemeWrapper;

@SuppressWarnings("unchecked")
public abstract class BaseActivity<V extends BasePresenter> extends androidx.appcompat.app.AppCompatActivity implements MessageDisplay {

    /**
     * Created in onCreate from getLayoutId; it is null before then.
     */
    public ViewDataBinding viewBinding;
    /** The same binding under the name some screens read it by. */
    public ViewDataBinding dataBinding;
    /**
     * onActivityResult forwards to this field, so it must be set, which happens in onCreate.
     */
    public V viewModel2;
    /**
     * The only progress dialog this activity tracks; showEmptyState2 replaces it and hideContent
     * cancels it.
     */
    public ProgressDialog progressDialog;
    public String localClassName;
    public final String TAG = getClass().getSimpleName();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Rejects a null base context before wrapping it, so every resource lookup passes through
        // the LocaleContextWrapper.
        Preconditions.checkParameterNotNull("base", newBase);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.viewModel2.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the superclass handles the back press, so a showing progress dialog is
        // cancelled as well; backPressSuper skips this step.
        this.hideContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.localClassName = this.getLocalClassName();
        boolean savedLangApplied = LocaleControl.applySavedLocale(this);
        // When applySavedLocale reports that the saved locale was applied, the decor view gets
        // layout direction 1 (right-to-left); otherwise 0 (left-to-right).
        if (savedLangApplied) {
            this.getWindow().getDecorView().setLayoutDirection(1);
        } else {
            this.getWindow().getDecorView().setLayoutDirection(0);
        }

        Application application = this.getApplication();
        HasAndroidInjector hasAndroidInjector;
        // Injection cannot run unless the Application implements HasAndroidInjector, so creation
        // fails at once with a message naming both classes.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName()));
        }

        hasAndroidInjector = (HasAndroidInjector) application;
        AndroidInjector injector = hasAndroidInjector.androidInjector();
        dagger.internal.Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
        // Injection runs before super.onCreate, so injected fields are set before the superclass
        // and the subclass hooks use them.
        injector.inject(this);
        super.onCreate(savedInstanceState);

        this.viewBinding = androidx.databinding.DataBindingUtil.setContentView(this, this.getLayoutId());
        this.dataBinding = this.viewBinding;
        // A presenter already assigned, for example by injection, is kept; getViewModel is called
        // only when the field is still null.
        this.viewModel2 = this.viewModel2 == null ? this.getViewModel() : this.viewModel2;
        ViewDataBinding binding2 = this.viewBinding;
        // onPrepareView runs before the presenter's messageDisplay points to this activity, so
        // display calls the presenter makes from it do not reach this activity.
        this.onPrepareView();
        binding2.setVariable(9, this.viewModel2);
        this.viewBinding.executePendingBindings();
        // From here on, presenter calls to messageDisplay arrive at the show and hide methods
        // below.
        this.viewModel2.messageDisplay = this;
        this.bindData();

        new ContextThemeWrapper(this, R.style.date_picker_style);

    }

    @Override
    public void onDestroy() {
        this.hideContent();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public V getViewModel() {
        return getPresenter();
    }

    /** The binding under the name some screens read it by. */
    public ViewDataBinding getViewDataBinding() {
        return viewBinding;
    }

    public int getLayoutId() {
        return getLayoutResId();
    }

    public void onPrepareView() {
        initPresenter();
    }

    public void bindData() {
        setupViews();
        setupListeners();
    }

    // The same hooks under the names some screens override them by.
    public V getPresenter() {
        return null;
    }

    public int getLayoutResId() {
        return 0;
    }

    public void initPresenter() {
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void addMarginFromBottom(View view) {
        if (!Build.FINGERPRINT.contains("generic")) {
            int identifier = this.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (identifier > 0) {
                this.getResources().getBoolean(identifier);
            } else {
                ViewConfiguration.get(this).hasPermanentMenuKey();
                KeyCharacterMap.deviceHasKey(4);
            }
        }
    }

    @Override
    public final void showInfoMessage(int stringId) {
        ToastHelper.infoToast(
                this,
                this.getString(stringId)).show();
    }

    @Override
    public final void showTitle(String title) {
        Toast toast = Toast.makeText(this.getApplicationContext(), title, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void showMessage(String message) {
        Toast toast = ToastHelper.infoToast(this.getApplicationContext(), message);
        toast.show();
    }

    @Override
    public final void showWarning(String message) {
        Toast toast = ToastHelper.warningToast(this.getApplicationContext(), message);
        toast.show();
    }

    @Override
    public final void showSubtitle(String title) {
        Snackbar snackbar = Snackbar.make(this.getWindow().getDecorView().getRootView(), title, 0);
        snackbar.show();
    }

    @Override
    public final void showCount(int stringId) {
        Toast toast = Toast.makeText(this.getApplicationContext(), this.getString(stringId), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void showEmptyState2() {
        // Any earlier dialog is cancelled first, so at most one tracked dialog is showing when the
        // new one is stored.
        this.hideContent();
        this.progressDialog = ProgressDialogs.create(this);
    }

    @Override
    public final void hideContent() {
        // Works when no dialog was ever created; a dialog that is not showing is left alone, and
        // the reference is kept in both cases.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

    public final void hideKeyboard() {
        // Does nothing when no view has focus or the input method service is unavailable, because
        // the focused view's window token is needed to hide the keyboard.
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService("input_method");

            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Runs only the superclass back handling, without the progress-dialog cancel that
     * onBackPressed adds.
     */
    public final void backPressSuper() {
        super.onBackPressed();
    }
}
