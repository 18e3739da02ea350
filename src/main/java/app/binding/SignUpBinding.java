/*
 * Binds a sign-up form to a ProfilePresenter in both directions. executeBindings copies into the
 * views the presenter's user (text fields, birth date, avatar, validation errors), its two
 * password-visibility flags and its loading flag, and five text listeners write each edit back
 * into the same user object. Clicks from six ClickListener instances return to onClick with ids 1
 * to 6, which toggle a visibility flag, set the gender, open the date picker or start
 * registration. Observable changes reach onFieldChange through slots 0 to 5, and each one ORs a
 * single bit into dirtyFlags. Listeners are attached once, on the full-rebind pass that
 * invalidateAll starts.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.model.UserData;

import app.ui.binding.BindingAdapters;
import callback.ClickListener;
import app.profile.ProfilePresenter;
import adapters.TextBindingAdapter;

public final class SignUpBinding extends ProfileEditBinding2 implements ClickListener.ClickCallback {
    /**
     * Views without a binding tag get slots 20 to 22 in the mapBindings array; no field keeps any
     * of them.
     */
    public static final SparseIntArray indexedViewIds = new SparseIntArray();
    /**
     * Two-way path for the email box: on each text change the text of inputSecond is written to
     * the current user. If the presenter, its user field or the user is null, the edit is not
     * stored anywhere.
     */
    public final InverseBindingListener emailTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding2 binding = SignUpBinding.this;
            String text = TextBindingAdapter.getText(binding.inputSecond);
            ProfilePresenter presenter = binding.model;
            if (presenter != null) {
                ObservableField userField = presenter.user;
                if (userField != null) {
                    UserData user = (UserData) userField.get();
                    if (user != null) {
                        user.setEmail(text);
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, writing inputThird to the user's name.
     */
    public final InverseBindingListener nameTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding2 binding = SignUpBinding.this;
            String text = TextBindingAdapter.getText(binding.inputThird);
            ProfilePresenter presenter = binding.model;
            if (presenter != null) {
                ObservableField userField = presenter.user;
                if (userField != null) {
                    UserData user = (UserData) userField.get();
                    if (user != null) {
                        user.setName(text);
                    }
                }
            }
        }
    };
    /**
     * Writes inputFourth to the user's password, with the same null checks.
     */
    public final InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding2 binding = SignUpBinding.this;
            String text = TextBindingAdapter.getText(binding.inputFourth);
            ProfilePresenter presenter = binding.model;
            if (presenter != null) {
                ObservableField userField = presenter.user;
                if (userField != null) {
                    UserData user = (UserData) userField.get();
                    if (user != null) {
                        user.setPassword(text);
                    }
                }
            }
        }
    };
    /**
     * Writes inputFifth to the user's phone number, with the same null checks.
     */
    public final InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding2 binding = SignUpBinding.this;
            String text = TextBindingAdapter.getText(binding.inputFifth);
            ProfilePresenter presenter = binding.model;
            if (presenter != null) {
                ObservableField userField = presenter.user;
                if (userField != null) {
                    UserData user = (UserData) userField.get();
                    if (user != null) {
                        user.setPhoneNo(text);
                    }
                }
            }
        }
    };
    /**
     * Writes inputSixth to the user's repeated password, with the same null checks.
     */
    public final InverseBindingListener rePasswordTextListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ProfileEditBinding2 binding = SignUpBinding.this;
            String text = TextBindingAdapter.getText(binding.inputSixth);
            ProfilePresenter presenter = binding.model;
            if (presenter != null) {
                ObservableField userField = presenter.user;
                if (userField != null) {
                    UserData user = (UserData) userField.get();
                    if (user != null) {
                        user.setRePassword(text);
                    }
                }
            }
        }
    };
    // Bits 0-5 mark changed observables, bit 6 the model, bit 7 a full rebind.
    public long dirtyFlags = -1L;
    public final ImageView passwordToggleIcon;
    public final ConstraintLayout extraContainer;
    public final ImageView rePasswordToggleIcon;
    public final ImageView defaultAvatarIcon;
    public final ConstraintLayout avatarPickerContainer;
    public final ConstraintLayout loginTypeHint;
    public final ClickListener rePasswordToggleListener;
    public final ClickListener submitListener;
    public final ClickListener maleListener;
    public final ClickListener femaleListener;
    public final ClickListener passwordToggleListener;
    public final ClickListener datePickerListener;

    static {
        indexedViewIds.put(dev.selmeza.oto.englizya.R.id.myRadioGroup, 20);
        indexedViewIds.put(dev.selmeza.oto.englizya.R.id.endGl, 21);
        indexedViewIds.put(dev.selmeza.oto.englizya.R.id.startGl, 22);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 23 views; the private constructor casts them by index, so
        // the indices have to match the layout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, indexedViewIds));
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CircleImageView) bindings[5], (EditText) bindings[17], (EditText) bindings[8],
                (RadioButton) bindings[16], (ConstraintLayout) bindings[1], (ImageView) bindings[3],
                (RadioButton) bindings[15], (EditText) bindings[6], (EditText) bindings[10], (EditText) bindings[7],
                (EditText) bindings[13], (AppCompatButton) bindings[18]);
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.avatarView.setTag(null);
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.radioFirst.setTag(null);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.radioSecond.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        Object included = bindings[19];
        if (included != null) {
            androidx.viewpager2.widget.d_2.b((View) included);
        }
        this.passwordToggleIcon = (ImageView) bindings[11];
        this.passwordToggleIcon.setTag(null);
        this.extraContainer = (ConstraintLayout) bindings[12];
        this.extraContainer.setTag(null);
        this.rePasswordToggleIcon = (ImageView) bindings[14];
        this.rePasswordToggleIcon.setTag(null);
        this.defaultAvatarIcon = (ImageView) bindings[2];
        this.defaultAvatarIcon.setTag(null);
        this.avatarPickerContainer = (ConstraintLayout) bindings[4];
        this.avatarPickerContainer.setTag(null);
        this.loginTypeHint = (ConstraintLayout) bindings[9];
        this.loginTypeHint.setTag(null);
        this.inputThird.setTag(null);
        this.inputFourth.setTag(null);
        this.inputFifth.setTag(null);
        this.inputSixth.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each id is the sourceId onClick switches on: 1 password toggle, 2 repeated-password
        // toggle, 3 male, 4 female, 5 date picker, 6 submit.
        this.rePasswordToggleListener = new ClickListener(this, 2);
        this.submitListener = new ClickListener(this, 6);
        this.maleListener = new ClickListener(this, 3);
        this.femaleListener = new ClickListener(this, 4);
        this.passwordToggleListener = new ClickListener(this, 1);
        this.datePickerListener = new ClickListener(this, 5);
        // Replaces the initial all-ones flags with only bit 7, so the first pass reads every value
        // and attaches all listeners.
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {
        ProfilePresenter presenter;
        UserData.Gender gender;
        // Cases 1, 2, 5 and 6 act and return at once. Cases 3 and 4 pick a gender and break to the
        // shared setGender call. Any case with a null model returns without effect.
        switch (sourceId) {
            case 1: {
                ProfilePresenter current = this.model;
                if (current != null) {
                    ObservableBoolean state = current.passwordVisible;
                    // Flipping the flag always changes its value, so slot 2 marks bit 2 and the
                    // next pass redraws the toggle icon and inputFourth.
                    state.set(!state.get());
                    state.notifyChange();
                }
                return;
            }
            case 2: {
                ProfilePresenter current = this.model;
                if (current != null) {
                    ObservableBoolean state = current.rePasswordVisible;
                    state.set(!state.get());
                    state.notifyChange();
                }
                return;
            }
            case 3:
                presenter = this.model;
                if (presenter != null) {
                    gender = UserData.Gender.male;
                    break;
                }
                return;
            case 4:
                presenter = this.model;
                if (presenter != null) {
                    gender = UserData.Gender.female;
                    break;
                }
                return;
            case 5: {
                ProfilePresenter current = this.model;
                if (current != null) {
                    current.showDatePicker();
                }
                return;
            }
            case 6: {
                ProfilePresenter current = this.model;
                // Submit only asks the presenter to register; the button's enabled state comes
                // from the loading flag in executeBindings.
                if (current != null) {
                    current.register(false);
                }
                return;
            }
            default:
                return;
        }
        presenter.setGender(gender);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are taken and cleared under the lock, so a change signalled mid-pass sets new bits
        // for a later pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfilePresenter presenter = this.model;
        int defaultAvatarVisibility;
        Drawable rePasswordToggleDrawable;
        String errorRePassword;
        String errorPhone;
        boolean registerEnabled;
        Drawable passwordToggleDrawable;
        String email;
        int loginTypeVisibility;
        String birthDate;
        String avatar;
        String name;
        String phoneNo;
        String password;
        int placeholderVisibility;
        int avatarPickerVisibility;
        boolean rePasswordVisible;
        String errorPassword;
        String errorEmail;
        String errorName;
        boolean passwordVisible;
        String rePassword;
        // 0xff covers bits 0 to 7; if none is set, every local keeps its default and no view is
        // touched.
        if ((0xffL & flags) != 0L) {
            // 0xcb is bits 0, 1, 3, 6 and 7: the user object, the user field, the validation
            // object, the model, or a full rebind. A validation change alone still walks down to
            // the user, so these slots stay registered.
            if ((flags & 0xcbL) != 0L) {
                ObservableField userField;
                if (presenter != null) {
                    userField = presenter.user;
                } else {
                    userField = null;
                }
                // Slot 1 tracks the presenter's user field and slot 0 the user inside it, so both
                // replacing the user and changing it in place mark this binding dirty.
                updateRegistration(1, userField);
                UserData user;
                if (userField != null) {
                    user = (UserData) userField.get();
                } else {
                    user = null;
                }
                updateRegistration(0, user);
                // 0xc3 leaves out bit 3. A validation-only change (flags 0x8) therefore reads the
                // error strings but skips the user's text, avatar and login type.
                long userFlags = flags & 0xc3L;
                if (userFlags != 0L) {
                    String loginType;
                    if (user != null) {
                        email = user.getEmail();
                        loginType = user.getLoginType();
                        birthDate = user.getBirthDateStringForward();
                        avatar = user.getAvatar();
                        name = user.getName();
                        phoneNo = user.getPhoneNo();
                        password = user.getPassword();
                        rePassword = user.getRePassword();
                    } else {
                        email = null;
                        loginType = null;
                        birthDate = null;
                        avatar = null;
                        name = null;
                        phoneNo = null;
                        password = null;
                        rePassword = null;
                    }
                    boolean loginTypeEmpty;
                    // A null login type counts as not empty, so only an empty string sets
                    // loginTypeEmpty.
                    if (loginType != null) {
                        loginTypeEmpty = loginType.isEmpty();
                    } else {
                        loginTypeEmpty = false;
                    }
                    if (userFlags != 0L) {
                        flags |= loginTypeEmpty ? 131072L : 65536L;
                    }
                    boolean avatarMissing = avatar == null;
                    if ((flags & 0xc3L) != 0L) {
                        if (avatarMissing) {
                            flags |= 0x200L | 0x2000L | 524288L;
                        } else {
                            flags |= 0x100L | 0x1000L | 262144L;
                        }
                    }
                    // Values are View.VISIBLE 0, INVISIBLE 4 and GONE 8. For example, an empty
                    // login type shows extraContainer and loginTypeHint, while null or any text
                    // sets both to GONE.
                    loginTypeVisibility = loginTypeEmpty ? 0 : 8;
                    // With a null avatar the picker is GONE, iconView is VISIBLE and
                    // defaultAvatarIcon is INVISIBLE. Any non-null avatar, even an empty string,
                    // swaps the first two and shows defaultAvatarIcon.
                    avatarPickerVisibility = avatarMissing ? 8 : 0;
                    placeholderVisibility = avatarMissing ? 0 : 8;
                    defaultAvatarVisibility = avatarMissing ? 4 : 0;
                } else {
                    // These defaults never reach a view, because the views they feed are written
                    // only when 0xc3 matches.
                    defaultAvatarVisibility = 0;
                    loginTypeVisibility = 0;
                    placeholderVisibility = 0;
                    avatarPickerVisibility = 0;
                    email = null;
                    birthDate = null;
                    avatar = null;
                    name = null;
                    phoneNo = null;
                    password = null;
                    rePassword = null;
                }
                UserData.UserValidation userValidation;
                if (user != null) {
                    userValidation = user.getUserValidation();
                } else {
                    userValidation = null;
                }
                // Slot 3 watches the validation object so that new messages rebind the fields; a
                // null user or validation object clears every error.
                updateRegistration(3, userValidation);
                if (userValidation != null) {
                    errorPhone = userValidation.getErrorPhone();
                    errorPassword = userValidation.getErrorPassword();
                    errorEmail = userValidation.getErrorEmail();
                    errorName = userValidation.getErrorName();
                    errorRePassword = userValidation.getErrorRePassword();
                } else {
                    errorRePassword = null;
                    errorPhone = null;
                    errorPassword = null;
                    errorEmail = null;
                    errorName = null;
                }
            } else {
                defaultAvatarVisibility = 0;
                email = null;
                loginTypeVisibility = 0;
                birthDate = null;
                avatar = null;
                name = null;
                phoneNo = null;
                password = null;
                rePassword = null;
                placeholderVisibility = 0;
                avatarPickerVisibility = 0;
                errorRePassword = null;
                errorPhone = null;
                errorPassword = null;
                errorEmail = null;
                errorName = null;
            }
            // 0xc4 is bits 2, 6 and 7: the password-visibility flag, the model, or a full rebind.
            long passwordFlags = flags & 0xc4L;
            if (passwordFlags != 0L) {
                ObservableBoolean passwordState;
                if (presenter != null) {
                    passwordState = presenter.passwordVisible;
                } else {
                    passwordState = null;
                }
                updateRegistration(2, passwordState);
                if (passwordState != null) {
                    passwordVisible = passwordState.get();
                } else {
                    // A missing presenter or flag counts as hidden.
                    passwordVisible = false;
                }
                boolean passwordHidden = !passwordVisible;
                if (passwordFlags != 0L) {
                    flags |= passwordHidden ? 32768L : 16384L;
                }
                // The hidden and visible states each pick one of two drawable resources for the
                // toggle icon.
                passwordToggleDrawable = passwordHidden
                        ? AppCompatResources.getDrawable(passwordToggleIcon.getContext(), 2131231114)
                        : AppCompatResources.getDrawable(passwordToggleIcon.getContext(), 2131231113);
            } else {
                passwordVisible = false;
                passwordToggleDrawable = null;
            }
            // 0xd0 is bits 4, 6 and 7. The submit button is enabled while loading is false, and a
            // null presenter or loading flag also leaves it enabled.
            if ((flags & 0xd0L) != 0L) {
                ObservableBoolean loading;
                if (presenter != null) {
                    loading = presenter.loading;
                } else {
                    loading = null;
                }
                updateRegistration(4, loading);
                registerEnabled = !(loading != null ? loading.get() : false);
            } else {
                registerEnabled = false;
            }
            // 0xe0 repeats the password-visibility logic for the repeated password, using bits 5,
            // 6 and 7 and slot 5.
            long rePasswordFlags = flags & 0xe0L;
            if (rePasswordFlags != 0L) {
                ObservableBoolean rePasswordState;
                if (presenter != null) {
                    rePasswordState = presenter.rePasswordVisible;
                } else {
                    rePasswordState = null;
                }
                updateRegistration(5, rePasswordState);
                if (rePasswordState != null) {
                    rePasswordVisible = rePasswordState.get();
                } else {
                    rePasswordVisible = false;
                }
                boolean rePasswordHidden = !rePasswordVisible;
                if (rePasswordFlags != 0L) {
                    flags |= rePasswordHidden ? 2048L : 1024L;
                }
                rePasswordToggleDrawable = rePasswordHidden
                        ? AppCompatResources.getDrawable(rePasswordToggleIcon.getContext(), 2131231114)
                        : AppCompatResources.getDrawable(rePasswordToggleIcon.getContext(), 2131231113);
            } else {
                rePasswordToggleDrawable = null;
                rePasswordVisible = false;
            }
        } else {
            loginTypeVisibility = 0;
            avatarPickerVisibility = 0;
            placeholderVisibility = 0;
            phoneNo = null;
            rePassword = null;
            password = null;
            avatar = null;
            defaultAvatarVisibility = 0;
            birthDate = null;
            email = null;
            name = null;
            registerEnabled = false;
            rePasswordVisible = false;
            passwordVisible = false;
            errorEmail = null;
            errorName = null;
            errorPassword = null;
            errorPhone = null;
            errorRePassword = null;
            passwordToggleDrawable = null;
            rePasswordToggleDrawable = null;
        }
        // Each group of writes below is gated by the same mask that computed its values, so
        // defaults from skipped branches never reach a view.
        if ((flags & 0xc3L) != 0L) {
            BindingAdapters.loadImage(this.avatarView, avatar);
            // inputFirst shows the birth date text and, through the listener attached below, opens
            // the date picker when clicked.
            TextBindingAdapter.setText(this.inputFirst, birthDate);
            TextBindingAdapter.setText(this.inputSecond, email);
            this.iconView.setVisibility(placeholderVisibility);
            this.extraContainer.setVisibility(loginTypeVisibility);
            this.defaultAvatarIcon.setVisibility(defaultAvatarVisibility);
            this.avatarPickerContainer.setVisibility(avatarPickerVisibility);
            this.loginTypeHint.setVisibility(loginTypeVisibility);
            TextBindingAdapter.setText(this.inputThird, name);
            TextBindingAdapter.setText(this.inputFourth, password);
            TextBindingAdapter.setText(this.inputFifth, phoneNo);
            TextBindingAdapter.setText(this.inputSixth, rePassword);
        }
        // Bit 7 is set only by invalidateAll, so listeners and text watchers are attached once and
        // not on every change.
        if ((0x80L & flags) != 0L) {
            this.inputFirst.setOnClickListener(this.datePickerListener);
            // The text watchers run the inverse listeners above, which copy each edit back into
            // the user.
            TextBindingAdapter.setTextWatcher(this.inputSecond, this.emailTextListener);
            // radioFirst sends id 4 (female) and radioSecond sends id 3 (male).
            this.radioFirst.setOnClickListener(this.femaleListener);
            this.radioSecond.setOnClickListener(this.maleListener);
            this.passwordToggleIcon.setOnClickListener(this.passwordToggleListener);
            this.rePasswordToggleIcon.setOnClickListener(this.rePasswordToggleListener);
            TextBindingAdapter.setTextWatcher(this.inputThird, this.nameTextListener);
            TextBindingAdapter.setTextWatcher(this.inputFourth, this.passwordTextListener);
            TextBindingAdapter.setTextWatcher(this.inputFifth, this.phoneTextListener);
            TextBindingAdapter.setTextWatcher(this.inputSixth, this.rePasswordTextListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }
        if ((0xcbL & flags) != 0L) {
            // A null error string clears that field's error mark.
            this.inputSecond.setError(errorEmail);
            this.inputThird.setError(errorName);
            this.inputFourth.setError(errorPassword);
            this.inputFifth.setError(errorPhone);
            this.inputSixth.setError(errorRePassword);
        }
        if ((0xc4L & flags) != 0L) {
            this.passwordToggleIcon.setImageDrawable(passwordToggleDrawable);
            // inputFourth follows the same flag that picked the icon, so the icon and the field
            // change together.
            BindingAdapters.togglePasswordVisibility(this.inputFourth, passwordVisible);
        }
        if ((0xe0L & flags) != 0L) {
            this.rePasswordToggleIcon.setImageDrawable(rePasswordToggleDrawable);
            BindingAdapters.togglePasswordVisibility(this.inputSixth, rePasswordVisible);
        }
        if ((flags & 0xd0L) != 0L) {
            this.submitButton.setEnabled(registerEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 7 is set; since every mask contains it, the next executeBindings recomputes
            // all values and attaches the listeners.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 user, 1 user field, 2 password
        // flag, 3 validation, 4 loading, 5 repeated-password flag. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return this.onUserChanged((UserData) object, fieldId);
            case 1:
                return this.onUserFieldChanged((ObservableField) object, fieldId);
            case 2:
                return this.onPasswordVisibleChanged((ObservableBoolean) object, fieldId);
            case 3:
                return this.onUserValidationChanged((UserData.UserValidation) object, fieldId);
            case 4:
                return this.onLoadingChanged((ObservableBoolean) object, fieldId);
            case 5:
                return this.onRePasswordVisibleChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        // Variable id 9 sets the model and bit 6 (0x40), which every value mask contains, so the
        // whole form is re-read from the new presenter without attaching the listeners again.
        if (9 == variableId) {
            this.model = (ProfilePresenter) value;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(9);
            this.requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onUserChanged(UserData user, int fieldId) {
        // fieldId 0 is the whole-object change that notifyChange reports; a change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserFieldChanged(ObservableField userField, int fieldId) {
        // Bit 1 (value 2) marks the user field as replaced and is contained in both 0xc3 and 0xcb.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordVisibleChanged(ObservableBoolean passwordVisible, int fieldId) {
        // Bit 2 (value 4) hits only 0xc4, so a password toggle refreshes just the icon and
        // inputFourth.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onUserValidationChanged(UserData.UserValidation userValidation, int fieldId) {
        // Bit 3 (value 8) hits only 0xcb, so a validation change refreshes the error marks and
        // leaves the field text alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Bit 4 (value 16) hits only 0xd0, which drives the submit button's enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onRePasswordVisibleChanged(ObservableBoolean rePasswordVisible, int fieldId) {
        // Bit 5 (value 32) hits only 0xe0, refreshing the repeated-password toggle and inputSixth.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
}
