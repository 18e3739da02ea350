/*
 * Base fragment that finds and runs the nearest injector, creates its presenter, inflates a
 * data-binding layout and serves as that presenter's MessageDisplay. The overrides run in order: Y
 * keeps the hosting BaseActivity, Z injects and calls createViewModel, a0 inflates the layout,
 * points the presenter at this fragment and calls setupViews, and k0 calls setupListeners and then
 * passes the presenter to the binding. d0 drops the activity reference, so methods that use
 * activity depend on being called between Y and d0.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import app.resources2.ToastHelper;
import app.ui.binding.MessageDisplay;
import app.validation.ProgressDialogs;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;

import injection.AndroidInjector;
import injection.HasAndroidInjector;

import theming.ThemedContextWrapper;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BasePresenter> extends Fragment implements MessageDisplay {

    /**
     * Set in Y only when the context is a BaseActivity; otherwise it stays null, and
     * showEmptyState2 would pass null to ProgressDialogs.create.
     */
    public BaseActivity activity;
    public T binding;
    public V viewModel;
    public View rootView;
    public ProgressDialog progressDialog;

    @Override
    public final void Y(Context context) {
        super.Y(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.activity = activity;
        }
    }

    @Override
    public void Z(Bundle savedInstanceState) {
        // Look for an injector in the parent fragments, then the activity, then the application
        Fragment parentFragment = this;
        // Holds the candidate that is tested for HasAndroidInjector; the nearest match in the
        // chain wins.
        Object injectorHolder;
        do {
            parentFragment = parentFragment.I;
            injectorHolder = parentFragment;
            if (injectorHolder == null) {
                t_2 hostActivity = I();
                injectorHolder = hostActivity;
                // The object returned by I() is checked before its application; if neither
                // implements HasAndroidInjector, creation fails with an IllegalArgumentException
                // naming this fragment class.
                if (!(injectorHolder instanceof HasAndroidInjector)) {
                    if (!(hostActivity.getApplication() instanceof HasAndroidInjector)) {
                        throw new IllegalArgumentException(String.format("No injector was found for %s",
                                getClass().getCanonicalName()));
                    }
                    injectorHolder = hostActivity.getApplication();
                }
                // Leaves the loop with the holder already chosen, bypassing the loop condition.
                break;
            }
        } while (!(injectorHolder instanceof HasAndroidInjector));
        HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) injectorHolder;
        // Level 3 is Log.DEBUG, so the message naming the injector's class is built and logged
        // only when debug logging is enabled for that tag.
        if (Log.isLoggable("dagger.android.support", 3)) {
            Log.d("dagger.android.support",
                    String.format("An injector for %s was found in %s", getClass().getCanonicalName(),
                    hasAndroidInjector.getClass().getCanonicalName()));
        }
        AndroidInjector injector = hasAndroidInjector.androidInjector();
        w0_2.j(injector, hasAndroidInjector.getClass(), "%s.androidInjector() returned null");
        // Injection runs before super.Z, and before createViewModel, so the presenter can be built
        // from injected dependencies.
        injector.inject(this);

        super.Z(savedInstanceState);
        // a0 dereferences viewModel, so the presenter must exist before the view is inflated.
        viewModel = createViewModel();
        // Clear the flag and notify the host while the fragment is added and visible
        if (Q) {
            Q = false;
            if (T() && !U()) {
                G.u();
            }
        }

        new ThemedContextWrapper(activity, R.style.date_picker_style);

    }

    @androidx.annotation.Nullable
    @Override
    public final View a0(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The root view returned to the caller is taken from binding.r.
        binding = androidx.databinding.f_2.c(inflater, getLayoutId(), container, false, null);
        rootView = binding.r;
        // Unlike BaseActivity, the presenter can reach this fragment as its display before
        // setupViews runs.
        viewModel.messageDisplay = this;
        setupViews();

        return rootView;
    }


    public abstract V createViewModel();

    public abstract int getLayoutId();

    public abstract void setupViews();

    public abstract void setupListeners();

    @Override
    public void d0() {
        // After this, showEmptyState2 has no activity to give the dialog.
        this.activity = null;
        S = true;
    }

    @Override
    public final void k0() {
        T currentBinding = binding;
        // Listeners are set up before the presenter is passed to the binding with id 9 and
        // binding.e() is called.
        setupListeners();
        currentBinding.z(9, viewModel);
        binding.e();
    }


    @Override
    public final void showInfoMessage(int stringId) {
        ToastHelper.infoToast(
                this.I(),
                this.P(stringId)).show();
    }


    @Override
    public final void showTitle(String title) {
        Toast toast = Toast.makeText(this.I(), title, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void showMessage(String message) {
        Toast toast = ToastHelper.infoToast(this.I(), message);
        toast.show();
    }

    @Override
    public final void showWarning(String message) {
        Toast toast = ToastHelper.warningToast(I(), message);
        toast.show();
    }

    @Override
    public final void showSubtitle(String title) {
        Snackbar snackbar = Snackbar.h(this.I().getWindow().getDecorView().getRootView(), title, 0);
        snackbar.i();
    }

    @Override
    public final void showCount(int stringId) {
        Toast toast = Toast.makeText(this.I(), this.P(stringId), Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void showEmptyState2() {
        hideContent();
        progressDialog = ProgressDialogs.create(activity);
    }

    @Override
    public final void hideContent() {
        // Null-safe, and cancels only a dialog that is showing; the reference is kept afterwards.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
    }
    public final boolean isKeyboardActive(){
        // Reads isActive() from the input method service through the application context; a null
        // service would cause a NullPointerException here.
        return ((InputMethodManager) I().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }
}
