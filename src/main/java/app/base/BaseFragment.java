/*
 * Base fragment that finds and runs the nearest injector, creates its presenter, inflates a
 * data-binding layout and serves as that presenter's MessageDisplay. The overrides run in order:
 * onAttach keeps the hosting BaseActivity, onCreate injects and calls createViewModel, onCreateView
 * inflates the layout, points the presenter at this fragment and calls setupViews, and
 * onViewCreated calls setupListeners and then passes the presenter to the binding. onDetach drops
 * the activity reference, so methods that use activity depend on being called between onAttach
 * and onDetach.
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
import androidx.fragment.app.FragmentActivity;

import app.resources2.ToastHelper;
import app.ui.binding.MessageDisplay;
import app.validation.ProgressDialogs;

import com.google.android.material.snackbar.Snackbar;

import dev.selmeza.oto.englizya.R;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import android.view.ContextThemeWrapper;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BasePresenter> extends Fragment implements MessageDisplay {

    /**
     * Set in onAttach only when the context is a BaseActivity; otherwise it stays null, and
     * showEmptyState2 would pass null to ProgressDialogs.create.
     */
    public BaseActivity activity;
    public T binding;
    /** The same binding under the name some fragments read it by. */
    public T dataBinding;
    public V viewModel;
    public View rootView;
    public ProgressDialog progressDialog;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Look for an injector in the parent fragments, then the activity, then the application
        Fragment parentFragment = this;
        // Holds the candidate that is tested for HasAndroidInjector; the nearest match in the
        // chain wins.
        Object injectorHolder;
        do {
            parentFragment = parentFragment.getParentFragment();
            injectorHolder = parentFragment;
            if (injectorHolder == null) {
                FragmentActivity hostActivity = getActivity();
                injectorHolder = hostActivity;
                // The object returned by getActivity() is checked before its application; if neither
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
        dagger.internal.Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
        // Injection runs before super.onCreate, and before createViewModel, so the presenter can be built
        // from injected dependencies.
        injector.inject(this);

        super.onCreate(savedInstanceState);
        // onCreateView dereferences viewModel, so the presenter must exist before the view is inflated.
        viewModel = createViewModel();
        // Turns the options menu off; the host menu is invalidated only while the fragment is added and visible
        setHasOptionsMenu(false);

        new ContextThemeWrapper(activity, R.style.date_picker_style);

    }

    @androidx.annotation.Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container,
                                             @androidx.annotation.Nullable Bundle savedInstanceState) {
        // The root view returned to the caller is the binding's root.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), container, false, null);
        rootView = binding.getRoot();
        dataBinding = binding;
        // Unlike BaseActivity, the presenter can reach this fragment as its display before
        // setupViews runs.
        viewModel.messageDisplay = this;
        setupViews();

        return rootView;
    }


    /**
     * Whether the soft keyboard is showing: the window's visible frame then ends more than a
     * seventh of the screen height above the bottom of the root view.
     */
    public boolean isKeyboardVisible() {
        if (rootView == null) {
            return false;
        }
        android.graphics.Rect visible = new android.graphics.Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        return screenHeight - visible.bottom > screenHeight / 7;
    }

    public V createViewModel() {
        return getPresenter();
    }

    public abstract int getLayoutId();

    public void setupViews() {
        initViews();
        initView();
    }

    public void setupListeners() {
        attachPresenter();
        attachView();
        setUpPresenter();
        setUp();
    }

    // The same hooks under the names some fragments override them by.
    public V getPresenter() {
        return getViewModel();
    }

    public V getViewModel() {
        return null;
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void attachPresenter() {
    }

    public void attachView() {
    }

    public void setUpPresenter() {
    }

    public void setUp() {
    }

    @Override
    public void onDetach() {
        // After this, showEmptyState2 has no activity to give the dialog.
        this.hideContent();
        this.activity = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        T currentBinding = binding;
        // Listeners are set up before the presenter is passed to the binding with id 9 and
        // binding.executePendingBindings() is called.
        setupListeners();
        currentBinding.setVariable(9, viewModel);
        binding.executePendingBindings();
    }


    @Override
    public final void showInfoMessage(int stringId) {
        ToastHelper.infoToast(
                this.getActivity(),
                this.getString(stringId)).show();
    }


    @Override
    public final void showTitle(String title) {
        Toast toast = Toast.makeText(this.getActivity(), title, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public final void showMessage(String message) {
        Toast toast = ToastHelper.infoToast(this.getActivity(), message);
        toast.show();
    }

    @Override
    public final void showWarning(String message) {
        Toast toast = ToastHelper.warningToast(getActivity(), message);
        toast.show();
    }

    @Override
    public final void showSubtitle(String title) {
        Snackbar snackbar = Snackbar.make(this.getActivity().getWindow().getDecorView().getRootView(), title, 0);
        snackbar.show();
    }

    @Override
    public final void showCount(int stringId) {
        Toast toast = Toast.makeText(this.getActivity(), this.getString(stringId), Toast.LENGTH_SHORT);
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
        return ((InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
    }
}
