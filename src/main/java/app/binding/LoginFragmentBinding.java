/*
 * Binds a ForgetPasswordPresenter to the password-reset form in both directions. The presenter's
 * email, emailError and loading fields are observed in slots 0 to 2 and mark dirty bits 1, 2 and
 * 4. Setting the presenter marks bit 8 and invalidateAll marks bit 16, and executeBindings
 * recomputes only the parts whose bits are set. Typing in the email field flows back into the
 * presenter through emailWatcher. The submit button reaches onClick through a ClickListener, and
 * onClick validates the address and starts the request.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import dev.selmeza.oto.englizya.R;

import callback.ClickListener;
import network.RequestExecutor;
import network.ResponseObserver;
import app.validation.ContactValidator;
import ui.passwordreset.ForgetPasswordPresenter;
import ui.passwordreset.ResetPasswordCallback;

public final class LoginFragmentBinding extends LoginFormBinding implements ClickListener.ClickCallback {

    /**
     * Sends untagged view ids to slots 6 to 9 of the ten-slot array; slots 0 to 5 are the tagged
     * views used in the constructor.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toCityNameTv, 6);
        VIEW_ID_MAP.put(R.id.forgetPasswordTv, 7);
        VIEW_ID_MAP.put(R.id.endGl, 8);
        VIEW_ID_MAP.put(R.id.startGl, 9);
    }

    public final ProgressBar progressBar;

    public final ClickListener forgetPasswordClickListener;
    /**
     * Copies the field's current text into viewModel.email; when the presenter or its email field
     * is null the text is not stored anywhere.
     */
    public final InverseBindingListener emailWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            String textString = adapters.TextBindingAdapter.getTextString(emailField);
            ForgetPasswordPresenter viewModel = LoginFragmentBinding.this.viewModel;
            boolean temp = viewModel != null;
            if (temp) {
                ObservableField<String> model = viewModel.email;
                temp = model != null;
                if (temp) {
                    model.set(textString);
                }
            }
        }
    };

    public long dirtyFlags = -1L;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_ID_MAP));
    }

    private LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2], (ConstraintLayout) bindings[1], (AppCompatButton) bindings[3]);
        emailField.setTag(null);
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = (View) bindings[5];
        // Slot 5 is passed on only when the view exists in the inflated layout.
        if (view != null) {
            androidx.viewpager2.widget.d_2.b((View) view);
        }
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        submitButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after all views are assigned and before invalidateAll, so the first bind can
        // attach it to the submit button.
        forgetPasswordClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 forces every branch of executeBindings, including the one-time wiring of the
            // watcher and click listener.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (9 == variableId) {
            viewModel = (ForgetPasswordPresenter) value;
            synchronized (this) {
                // Bit 8 appears in masks 25, 26 and 28, so a new presenter refreshes email text,
                // error and loading state together.
                dirtyFlags = dirtyFlags | 8L;
            }
            notifyPropertyChanged(9);
            requestRebind();

        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelEmailError((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmail(ObservableField<String> viewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailError(ObservableField<String> viewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        int progressVisibility = 0;
        int buttonVisibility = 0;
        boolean buttonEnabled = false;
        ObservableField<String> viewModelEmail = null;
        ObservableField<String> viewModelEmailError = null;
        String viewModelEmailErrorString = null;
        String viewModelEmailString = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ForgetPasswordPresenter viewModel = this.viewModel;
        // Masks are 25 = 16|8|1 for email, 26 = 16|8|2 for the error, 28 = 16|8|4 for loading and
        // 31 for any of them; e.g. a change to emailError alone gives flags 2, so only setError
        // runs.
        if ((flags & 31L) != 0L) {
            if ((flags & 25L) != 0L) {
                viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                // Each updateRegistration call moves its slot to the field of the current
                // presenter, so later set calls on that field reach onFieldChange.
                updateRegistration(0, viewModelEmail);
                viewModelEmailString = viewModelEmail != null ? viewModelEmail.get() : null;
            }
            if ((flags & 26L) != 0L) {
                viewModelEmailError = null;
                if (viewModel != null) {
                    viewModelEmailError = viewModel.emailError;
                }
                updateRegistration(1, viewModelEmailError);
                viewModelEmailErrorString = viewModelEmailError != null ? viewModelEmailError.get() : null;
            }
            if ((flags & 28L) != 0L) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(2, viewModelLoading);
                boolean loading = viewModelLoading != null ? viewModelLoading.get() : false;
                if ((flags & 28L) != 0L) {
                    flags = flags | (loading ? 64L : 32L);
                    flags = flags | (loading ? 256L : 128L);
                }
                // While loading the progress bar shows and the button is hidden and disabled
                buttonEnabled = !loading;
                // Uses View.VISIBLE (0) and View.INVISIBLE (4): loading true gives the button 4
                // and the progress bar 0, false the reverse, so the button keeps its space in the
                // layout while hidden.
                buttonVisibility = loading ? 4 : 0;
                progressVisibility = loading ? 0 : 4;
            }
        }
        if ((flags & 26L) != 0) {
            emailField.setError(viewModelEmailErrorString);
        }
        if ((flags & 25L) != 0) {
            adapters.TextBindingAdapter.setText(emailField, viewModelEmailString);
        }
        if ((flags & 16L) != 0) {
            // Runs only on a full rebind, so the watcher and click listener are installed once
            // after construction rather than each time the presenter changes.
            adapters.TextBindingAdapter.setTextWatcher(emailField, emailWatcher);
            submitButton.setOnClickListener(forgetPasswordClickListener);
        }
        if ((flags & 28L) != 0) {
            progressBar.setVisibility(progressVisibility);
            submitButton.setEnabled(buttonEnabled);
            submitButton.setVisibility(buttonVisibility);
        }
    }

    @Override
    public void onClick(int position) {
        ForgetPasswordPresenter viewModel = this.viewModel;
        boolean temp = (viewModel != null);
        if (temp) {
            ObservableField<String> emailError = viewModel.emailError;
            // Clears any earlier error before validating; notifyChange makes observers hear it
            // even when the value was already null.
            emailError.set(null);
            emailError.notifyChange();
            ObservableField<String> email = viewModel.email;
            // A request starts only when the text is non-empty and ContactValidator accepts it.
            // setLoading(true) comes first so the form shows progress while the call runs, and the
            // reply goes to a ResetPasswordCallback holding this presenter.
            if (!TextUtils.isEmpty(email.get()) && ContactValidator.isValidEmail(email.get())) {
                viewModel.setLoading(true);
                String address = email.get();
                ResetPasswordCallback handler = new ResetPasswordCallback(viewModel);
                RequestExecutor repository = viewModel.repository;
                repository.callApi(repository.api.cancelBooking(address), new ResponseObserver(handler));
            } else {
                // On invalid input the error becomes the result of eventLogger.b for
                // R.string.error_signup_email, and notifyChange makes the field show it even when
                // it equals the previous error.
                emailError.set(viewModel.eventLogger.b(R.string.error_signup_email));
                emailError.notifyChange();
            }
        }
    }
}
