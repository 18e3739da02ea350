/*
 * Binds the login form to a LoginViewModel both ways: text watchers copy typed email and password
 * into the view model's UserData, while executeBindings writes field text, errors, progress
 * visibility, enabled states and the password toggle icon. Seven ClickListeners carry source ids 1
 * to 7, and handleClick routes them to the toggle, forgot password, register, submit, biometric,
 * Facebook and Google actions. Observed objects are local fields 0 to 6, whose changes set bits 1
 * to 64 through s; setVariable sets 128, invalidateAll sets 256, and executeBindings rebinds only
 * the views whose mask shares a bit with those taken.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.auth.FacebookLoginListener;
import app.auth.LoginViewModel;
import adapters.TextBindingAdapter;
import callback.ClickListener;
import network.RequestExecutor;
import network.ResponseObserver;
import app.push.TokenStore;
import app.ui.binding.BindingAdapters;
import app.validation.ContactValidator;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.UserData;

public final class ActivityLoginBinding extends RechargeFormBinding implements ClickListener.ClickCallback {
    /**
     * Gives id-only views slots 15 to 25 in the mapBindings array; slots 0 to 14 are the bound
     * views picked out in the private constructor.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Write-back side of the email binding: on each text change it copies amountInput's text into
     * viewModel.userData, and does nothing while there is no view model or UserData, so text typed
     * before setVariable is not stored.
     */
    public final InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String email = TextBindingAdapter.getTextString(ActivityLoginBinding.this.amountInput);
            LoginViewModel viewModel = ActivityLoginBinding.this.mViewModel;
            if (viewModel != null) {
                UserData userData = viewModel.userData;
                if (userData != null) {
                    userData.setEmail(email);
                }
            }
        }
    };
    /**
     * Same write-back as emailListener, copying phoneInput's text into the UserData password.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final String password = TextBindingAdapter.getTextString(ActivityLoginBinding.this.phoneInput);
            LoginViewModel viewModel = ActivityLoginBinding.this.mViewModel;
            if (viewModel != null) {
                UserData userData = viewModel.userData;
                if (userData != null) {
                    userData.setPassword(password);
                }
            }
        }
    };

    /**
     * Bits: 1 isGoogleLoading, 2 userData, 4 isPasswordVisible, 8 userValidation, 16
     * isFacebookLoading, 32 isLoading, 64 canBiometric, 128 view model set, 256 full invalidate.
     * Starts all ones until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ProgressBar facebookProgress;
    public final ProgressBar googleProgress;
    public final ImageView passwordToggleIcon;
    public final ProgressBar signInProgress;
    /**
     * The int given to each ClickListener below is the source id that handleClick switches on; the
     * two must be kept in step.
     */
    public final ClickListener submitListener;
    public final ClickListener passwordToggleListener;
    public final ClickListener biometricLoginListener;
    public final ClickListener forgotPasswordListener;
    public final ClickListener facebookLoginListener;
    public final ClickListener registerListener;
    public final ClickListener googleLoginListener;

    static {
        viewIndexes.put(R.id.logoIm, 15);
        viewIndexes.put(R.id.registerLabelTv, 16);
        viewIndexes.put(R.id.br, 17);
        viewIndexes.put(R.id.view10, 18);
        viewIndexes.put(R.id.orLabelTv, 19);
        viewIndexes.put(R.id.ic_fb, 20);
        viewIndexes.put(R.id.loginByFacebookLabelTv, 21);
        viewIndexes.put(R.id.ic_google, 22);
        viewIndexes.put(R.id.loginByGoogleLabelTv, 23);
        viewIndexes.put(R.id.endGl, 24);
        viewIndexes.put(R.id.startGl, 25);
    }

    public ActivityLoginBinding(DataBindingComponent binding, View root) {
        // 26 is the total slot count, 0 to 25.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 26, null, viewIndexes));
    }

    private ActivityLoginBinding(DataBindingComponent binding, View root, Object[] views) {
        super(binding, root, (ConstraintLayout) views[10], (ConstraintLayout) views[12], (EditText) views[2], (ImageButton) views[8], (TextView) views[5], (ConstraintLayout) views[1], (EditText) views[3], (TextView) views[6], (AppCompatButton) views[7]);

        container.setTag(null);
        buttonsLayout.setTag(null);
        amountInput.setTag(null);
        closeButton.setTag(null);
        titleText.setTag(null);
        footerLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);

        // Slot 14 is null-checked, so this step runs only when mapBindings found that view.
        Object view14 = views[14];
        if (view14 != null) {
            androidx.viewpager2.widget.d_2.b((View) view14);
        }
        facebookProgress = (ProgressBar) views[11];
        facebookProgress.setTag(null);
        googleProgress = (ProgressBar) views[13];
        googleProgress.setTag(null);
        passwordToggleIcon = (ImageView) views[4];
        passwordToggleIcon.setTag(null);
        signInProgress = (ProgressBar) views[9];
        signInProgress.setTag(null);
        phoneInput.setTag(null);
        hintText.setTag(null);
        submitButton.setTag(null);

        // Stores this binding on the root view under the library's dataBinding key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.submitListener = new ClickListener(this, 4);
        this.passwordToggleListener = new ClickListener(this, 1);
        this.biometricLoginListener = new ClickListener(this, 5);
        this.forgotPasswordListener = new ClickListener(this, 2);
        this.facebookLoginListener = new ClickListener(this, 6);
        this.registerListener = new ClickListener(this, 3);
        this.googleLoginListener = new ClickListener(this, 7);
        // Sets bit 256, the only bit that attaches click listeners and text watchers, and
        // schedules the first full rebind.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        LoginViewModel viewModel;
        switch(sourceId) {
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.userData.setLoginType("");
                    viewModel.getView().openRegister(viewModel.userData);
                }
                break;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Without a stored biometricCipher a message is shown; otherwise the cipher is
                    // handed to the view.
                    if (viewModel.biometricCipher == null) {
                        viewModel.messageDisplay.showMessage(viewModel.eventLogger.b(R.string.login_legacy_first_biometric_message));
                    }
                    else {
                        viewModel.getView().onEncryptedData(viewModel.biometricCipher);
                    }
                }
                break;
            case 7:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getView().loginWithGoogle(viewModel.googleClient);
                }
                break;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    UserData userData = viewModel.userData;
                    RequestExecutor requestExecutor = viewModel.repository;
                    // Checks run as email, empty password, then length, and stop at the first
                    // failure, so one press sets at most one error; resetErrors first drops errors
                    // left by an earlier attempt. Example: a valid email with "abc123" (6
                    // characters) sets invalid_password and sends nothing, while "abcd1234" passes
                    // and the request is sent.
                    final UserData.UserValidation validation = userData.getUserValidation();
                    validation.resetErrors();
                    if (!ContactValidator.isValidEmail(viewModel.userData.getEmail())) {
                        viewModel.userData.getUserValidation().setErrorEmail(viewModel.eventLogger.b(R.string.invalid_email));
                    }
                    else {
                        if (TextUtils.isEmpty(viewModel.userData.getPassword())) {
                            viewModel.userData.getUserValidation().setErrorPassword(viewModel.eventLogger.b(R.string.error_empty_password));
                        }
                        else {
                            final String password = viewModel.userData.getPassword();
                            // passwords need at least 8 characters
                            final boolean validLength = (null != password) && (8 <= password.length());
                            if (!(validLength)) {
                                viewModel.userData.getUserValidation().setErrorPassword(viewModel.eventLogger.b(R.string.invalid_password));
                            }
                            else {
                                viewModel.userData.getUserValidation().setErrorEmail(null);
                                viewModel.userData.getUserValidation().setErrorPassword(null);
                                viewModel.isLoading.set(true);
                                UserData loginData = viewModel.userData;
                                // The stored push token is put on the same UserData object that is
                                // sent as the login body.
                                loginData.setFcm_token(TokenStore.getStoredToken(requestExecutor.context));
                                // The response goes to a LoginResponseHandler built from the view
                                // model's facebookCallback.
                                requestExecutor.callApi(requestExecutor.api.syncUserData(loginData), new ResponseObserver(viewModel.facebookCallback));
                            }
                        }
                    }
                }
                break;
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    // Passes the negation of o to b, then notifyChange reports field id 0, which
                    // reaches onChangeViewModelIsPasswordVisible, sets bit 4 and rebinds the
                    // toggle icon and password field.
                    final ObservableBoolean passwordVisible = viewModel.isPasswordVisible;
                    passwordVisible.set((!(passwordVisible.get())));
                    passwordVisible.notifyChange();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getView().openForgotPassword();
                }
                break;
            case 6:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getView().loginWithFacebook(new FacebookLoginListener(viewModel));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
                flags = this.dirtyFlags;
                // Take-and-clear under the lock so a change flagged during binding schedules
                // another pass instead of being lost.
                this.dirtyFlags = 0;

        }
        LoginViewModel viewModel = this.mViewModel;
        String errorEmail;
        int facebookProgressVisibility;
        boolean loginEnabled;
        boolean biometricEnabled;
        int loginVisibility;
        int signInProgressVisibility;
        int biometricVisibility;
        String errorPassword;
        String email;
        int googleProgressVisibility;
        String password;
        boolean passwordVisible;
        Drawable passwordToggleDrawable;
        // 0x1ff covers bits 0 to 8. Each block below recomputes only when its own mask shares a
        // bit with flags, and the view writes at the end test the same masks, so the zero and
        // false defaults of skipped branches never reach a view; changing one mask means changing
        // its partner.
        if ((flags & 0x1ffL) != 0) {
            // 0x181 is isGoogleLoading (1) plus view model (128) plus invalidate (256); the later
            // masks follow this pattern with their own bit.
            long googleLoadingFlags = flags & 0x181L;
            if (googleLoadingFlags != 0) {
                ObservableBoolean isGoogleLoading;
                if (viewModel != null) {
                    isGoogleLoading = viewModel.isGoogleLoading;
                } else {
                    isGoogleLoading = null;
                }
                // Re-registers local field 0 on every pass, so after a view model change the new
                // isGoogleLoading is the one whose changes call s.
                this.updateRegistration(0, isGoogleLoading);
                boolean googleLoading;
                if (isGoogleLoading != null) {
                    googleLoading = isGoogleLoading.get();
                } else {
                    googleLoading = false;
                }
                if (googleLoadingFlags != 0) {
                    flags |= googleLoading ? 1024L : 512L;
                }
                if (!googleLoading) {
                    // 4 is View.INVISIBLE and 0 View.VISIBLE, so the progress bar keeps its layout
                    // space while hidden.
                    googleProgressVisibility = 4;
                } else {
                    googleProgressVisibility = 0;
                }
            } else {
                googleProgressVisibility = 0;
            }
            // 0x18a adds userData (2) and userValidation (8), but email and password are read only
            // under 0x182, so a change to the validation object alone updates errors without
            // rewriting the field text.
            if ((flags & 0x18aL) != 0) {
                UserData userData;
                if (viewModel != null) {
                    userData = viewModel.userData;
                } else {
                    userData = null;
                }
                this.updateRegistration(1, userData);
                if ((flags & 0x182L) != 0 && userData != null) {
                    email = userData.getEmail();
                    password = userData.getPassword();
                } else {
                    email = null;
                    password = null;
                }
                UserData.UserValidation userValidation;
                if (userData != null) {
                    userValidation = userData.getUserValidation();
                } else {
                    userValidation = null;
                }
                // The validation object comes from UserData, so it is re-registered as local field
                // 3 whenever UserData is read, following a replaced UserData.
                this.updateRegistration(3, userValidation);
                if (userValidation != null) {
                    errorPassword = userValidation.getErrorPassword();
                    errorEmail = userValidation.getErrorEmail();
                } else {
                    errorPassword = null;
                    errorEmail = null;
                }
            } else {
                errorPassword = null;
                errorEmail = null;
                email = null;
                password = null;
            }
            long passwordVisibleFlags = flags & 0x184L;
            if (passwordVisibleFlags != 0) {
                ObservableBoolean isPasswordVisible;
                if (viewModel != null) {
                    isPasswordVisible = viewModel.isPasswordVisible;
                } else {
                    isPasswordVisible = null;
                }
                this.updateRegistration(2, isPasswordVisible);
                if (isPasswordVisible != null) {
                    passwordVisible = isPasswordVisible.get();
                } else {
                    passwordVisible = false;
                }
                boolean passwordHidden = !passwordVisible;
                if (passwordVisibleFlags != 0) {
                    flags |= passwordHidden ? 4096L : 2048L;
                }
                // drawables for the hidden and the shown password state
                Context context;
                int drawableId;
                if (passwordHidden) {
                    context = this.passwordToggleIcon.getContext();
                    drawableId = 2131231114;
                } else {
                    context = this.passwordToggleIcon.getContext();
                    drawableId = 2131231113;
                }
                // Loads one of the two drawables chosen above through AppCompatResources using the
                // icon's own context.
                passwordToggleDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                passwordToggleDrawable = null;
                passwordVisible = false;
            }
            long facebookLoadingFlags = flags & 0x190L;
            if (facebookLoadingFlags != 0) {
                ObservableBoolean isFacebookLoading;
                if (viewModel != null) {
                    isFacebookLoading = viewModel.isFacebookLoading;
                } else {
                    isFacebookLoading = null;
                }
                this.updateRegistration(4, isFacebookLoading);
                boolean facebookLoading;
                if (isFacebookLoading != null) {
                    facebookLoading = isFacebookLoading.get();
                } else {
                    facebookLoading = false;
                }
                if (facebookLoadingFlags != 0) {
                    flags |= facebookLoading ? 1048576L : 524288L;
                }
                // While Facebook login is loading its progress bar shows and submitButton is disabled;
                // Google loading only changes its own progress bar and leaves submitButton enabled.
                facebookProgressVisibility = facebookLoading ? 0 : 4;
                loginEnabled = !facebookLoading;
            } else {
                loginEnabled = false;
                facebookProgressVisibility = 0;
            }
            long loadingFlags = flags & 0x1a0L;
            if (loadingFlags != 0) {
                ObservableBoolean isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading;
                } else {
                    isLoading = null;
                }
                this.updateRegistration(5, isLoading);
                boolean loading;
                if (isLoading != null) {
                    loading = isLoading.get();
                } else {
                    loading = false;
                }
                if (loadingFlags != 0) {
                    long firstFlag;
                    long secondFlag;
                    if (loading) {
                        firstFlag = flags | 0x4000L;
                        secondFlag = 262144L;
                    } else {
                        firstFlag = flags | 0x2000L;
                        secondFlag = 131072L;
                    }
                    flags = firstFlag | secondFlag;
                }
                // While a login request is loading, the biometric button is disabled, submitButton
                // turns INVISIBLE and the sign-in progress turns VISIBLE; when idle the reverse
                // holds.
                biometricEnabled = !loading;
                loginVisibility = loading ? 4 : 0;
                signInProgressVisibility = loading ? 0 : 4;
            } else {
                signInProgressVisibility = 0;
                biometricEnabled = false;
                loginVisibility = 0;
            }
            long canBiometricFlags = flags & 0x1c0L;
            if (canBiometricFlags != 0) {
                ObservableBoolean canBiometric;
                if (viewModel != null) {
                    canBiometric = viewModel.canBiometric;
                } else {
                    canBiometric = null;
                }
                this.updateRegistration(6, canBiometric);
                boolean biometricAvailable;
                if (canBiometric != null) {
                    biometricAvailable = canBiometric.get();
                } else {
                    biometricAvailable = false;
                }
                if (canBiometricFlags != 0) {
                    flags |= biometricAvailable ? 65536L : 32768L;
                }
                // 8 is View.GONE: unlike the progress bars, the biometric button gives up its
                // space when biometrics are unavailable.
                biometricVisibility = biometricAvailable ? 0 : 8;
            } else {
                biometricVisibility = 0;
            }
        } else {
            errorPassword = null;
            email = null;
            password = null;
            errorEmail = null;
            passwordToggleDrawable = null;
            biometricVisibility = 0;
            googleProgressVisibility = 0;
            signInProgressVisibility = 0;
            loginEnabled = false;
            facebookProgressVisibility = 0;
            passwordVisible = false;
            biometricEnabled = false;
            loginVisibility = 0;
        }
        // Only bit 256 from invalidateAll reaches this block, so listeners and text watchers are
        // attached once and a new view model (bit 128) does not re-attach them.
        if ((flags & 0x100L) != 0) {
            this.container.setOnClickListener(this.facebookLoginListener);
            this.buttonsLayout.setOnClickListener(this.googleLoginListener);
            TextBindingAdapter.setTextWatcher(this.amountInput, this.emailListener);
            this.closeButton.setOnClickListener(this.biometricLoginListener);
            this.titleText.setOnClickListener(this.forgotPasswordListener);
            this.passwordToggleIcon.setOnClickListener(this.passwordToggleListener);
            TextBindingAdapter.setTextWatcher(this.phoneInput, this.passwordListener);
            this.hintText.setOnClickListener(this.registerListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }
        if ((flags & 0x18aL) != 0) {
            // Both errors are written together because either the UserData or the validation
            // object can change them.
            this.amountInput.setError(errorEmail);
            this.phoneInput.setError(errorPassword);
        }
        if ((flags & 0x182L) != 0) {
            // Written only under 0x182, so a validation-only change leaves the typed text as it
            // is.
            TextBindingAdapter.setText(this.amountInput, email);
            TextBindingAdapter.setText(this.phoneInput, password);
        }
        if ((flags & 0x1a0L) != 0) {
            this.closeButton.setEnabled(biometricEnabled);
            this.signInProgress.setVisibility(signInProgressVisibility);
            // submitButton visibility follows isLoading here, while its enabled state follows
            // isFacebookLoading further down.
            this.submitButton.setVisibility(loginVisibility);
        }
        if ((flags & 0x1c0L) != 0) {
            this.closeButton.setVisibility(biometricVisibility);
        }
        if ((flags & 0x190L) != 0) {
            this.facebookProgress.setVisibility(facebookProgressVisibility);
            this.submitButton.setEnabled(loginEnabled);
        }
        if ((flags & 0x181L) != 0) {
            this.googleProgress.setVisibility(googleProgressVisibility);
        }
        if ((flags & 0x184L) != 0) {
            // The icon and the password field's visibility are written together so they stay in
            // the same state.
            this.passwordToggleIcon.setImageDrawable(passwordToggleDrawable);
            BindingAdapters.togglePasswordVisibility(this.phoneInput, passwordVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // True while any bit is set, including the all-ones starting value.
                if (dirtyFlags != 0) {
                    return true;
                }

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 256 instead of ORing: every mask includes 256, so this bit alone
                // recomputes all values and rewires the listeners.
                this.dirtyFlags = 256;

        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local field ids match the updateRegistration calls in executeBindings, from 0 for
        // isGoogleLoading to 6 for canBiometric.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsGoogleLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelUserData((UserData) object, fieldId);
            case 2:
                return onChangeViewModelIsPasswordVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelUserDataUserValidation((UserData.UserValidation) object, fieldId);
            case 4:
                return onChangeViewModelIsFacebookLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCanBiometric((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    // In the handlers below, field id 0 stands for a change of all properties.
    private boolean onChangeViewModelIsGoogleLoading(ObservableBoolean isGoogleLoading, int fieldId) {
        // Sets bit 1, found only in 0x181 and 0x1ff, so only the Google progress bar is rebound;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 1;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserData(UserData userData, int fieldId) {
        // Sets bit 2, which is in 0x182 and 0x18a, so email and password text and both errors are
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 2;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPasswordVisible(ObservableBoolean isPasswordVisible, int fieldId) {
        // Sets bit 4, in 0x184, so the toggle icon and password visibility are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 4;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserDataUserValidation(UserData.UserValidation userValidation, int fieldId) {
        // Sets bit 8, in 0x18a only, so only the two error messages are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 8;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsFacebookLoading(ObservableBoolean isFacebookLoading, int fieldId) {
        // Sets bit 16, in 0x190, so the Facebook progress bar and submitButton's enabled state are
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 16;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean isLoading, int fieldId) {
        // Sets bit 32, in 0x1a0, so the biometric enabled state, sign-in progress and submitButton
        // visibility are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 32;

            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanBiometric(ObservableBoolean canBiometric, int fieldId) {
        // Sets bit 64, in 0x1c0, so only the biometric button's visibility is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags = dirtyFlags | 64;

            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            this.mViewModel = (LoginViewModel) variable;
            synchronized(this) {
                    // Bit 128 is in every value mask but not in the listener block, so a new view
                    // model recomputes and re-registers all observed objects without re-attaching
                    // listeners.
                    this.dirtyFlags = dirtyFlags | 128;

            }
            // notifyPropertyChanged reports id 9 to this binding's own observers, and
            // requestRebind schedules executeBindings; any other id returns false.
            notifyPropertyChanged(9);
            this.requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
