/*
 * Binds a profile-editing form to a ProfilePresenter: it shows the presenter's current UserData in
 * text fields, gender radio buttons, avatar views and login-type rows, and writes edited text back
 * into that same UserData. Changes become bits in mDirtyFlags, set by setVariable or by observers
 * that updateRegistration attaches to userState, the user, its validation and the loading flag.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * inputs changed. Clicks return through onClick with source ids 1 to 4, and three
 * InverseBindingListener classes push name, phone and email edits into the user.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import app.ui.binding.BindingAdapters;
import dev.selmeza.oto.englizya.model.UserData;
import app.profile.ProfilePresenter;

public final class ProfileEditBinding extends RegisterFormBinding implements
    ClickListener.ClickCallback {
    // views of RegisterFormBinding under the names this binding reads
    public final EditText dateField = firstNameInput;
    /**
     * Like dateField above, these aliases are set by field initializers, which run right after the
     * RegisterFormBinding constructor returns and before the rest of this constructor, so the
     * setTag calls below already see the base views.
     */
    public final ConstraintLayout genderLayout = formLayout;
    public final ImageView imageView = backIcon;
    public final AppCompatButton saveButton = submitButton;
  /**
   * Maps ids of views that have no binding tag to slots 17 to 21 of the 22-slot array mapBindings
   * fills; the static block at the end of the class fills it.
   */
  public static final SparseIntArray viewIdIndexMap;

  /**
   * Inverse-binding listeners, one per edited text field; executeBindings attaches them on a full
   * rebind, and each writes its field's text into the current UserData.
   */
  public final ProfileEditBinding.NameWatcher nameWatcher;

  public final ProfileEditBinding.PhoneWatcher phoneWatcher;

  public final ProfileEditBinding.EmailWatcher emailWatcher;

  public final TextView dateView;

  public final ConstraintLayout facebookLayout;

  public final ConstraintLayout googleLayout;

  public final ImageView avatarIcon;

  public final ConstraintLayout avatarLayout;

  /**
   * Each is created with the source id that its case in onClick handles: male 2, female 3, save 4,
   * date 1.
   */
  public final ClickListener onMaleClick;

  public final ClickListener onFemaleClick;

  public final ClickListener onSaveClick;

  public final ClickListener onDateClick;

  /**
   * Bits: 0x1 user object, 0x2 userState field, 0x4 user validation, 0x8 loading flag, 0x10
   * viewModel variable, 0x20 full invalidation. Read and written under synchronized(this).
   */
  public long mDirtyFlags;

  public ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills a 22-slot array with views found by their binding tags, or
    // by viewIdIndexMap for untagged ids; the map is ready because the static block runs when the
    // class is initialised.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdIndexMap));
  }

  private ProfileEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read by fixed index, so each cast must match the view the layout tagged with that
    // index; this constructor reads slots 0 to 16.
    super(bindingComponent, root, (RoundedImageView) bindings[5], (EditText) bindings[9], (EditText) bindings[7], (RadioButton) bindings[11], (ConstraintLayout) bindings[1], (ImageView) bindings[3], (RadioButton) bindings[10], (EditText) bindings[6], (EditText) bindings[8], (AppCompatButton) bindings[15]);
    this.nameWatcher = new ProfileEditBinding.NameWatcher();
    this.phoneWatcher = new ProfileEditBinding.PhoneWatcher();
    this.emailWatcher = new ProfileEditBinding.EmailWatcher();
    // -1L marks every bit dirty until invalidateAll at the end overwrites it with 0x20.
    this.mDirtyFlags = -1L;
    // Clearing each view's tag removes the binding tag mapBindings used to find it.
    this.avatarImage.setTag(null);
    this.dateField.setTag(null);
    this.lastNameInput.setTag(null);
    this.femaleRadio.setTag(null);
    this.genderLayout.setTag(null);
    this.imageView.setTag(null);
    this.maleRadio.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 16 may be null, so the call runs only when that view was found.
    Object includedView = bindings[16];
    if (includedView != null) {
      androidx.viewpager2.widget.d_2.b((View) includedView);
    }
    this.dateView = (TextView) bindings[12];
    this.dateView.setTag(null);
    this.facebookLayout = (ConstraintLayout) bindings[13];
    this.facebookLayout.setTag(null);
    this.googleLayout = (ConstraintLayout) bindings[14];
    this.googleLayout.setTag(null);
    this.avatarIcon = (ImageView) bindings[2];
    this.avatarIcon.setTag(null);
    this.avatarLayout = (ConstraintLayout) bindings[4];
    this.avatarLayout.setTag(null);
    this.emailInput.setTag(null);
    this.phoneInput.setTag(null);
    this.saveButton.setTag(null);
    // Tagging root with this binding lets DataBindingUtil.getBinding find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onMaleClick = new ClickListener(this, 2);
    this.onFemaleClick = new ClickListener(this, 3);
    this.onSaveClick = new ClickListener(this, 4);
    this.onDateClick = new ClickListener(this, 1);
    // Schedules the first full bind, which also attaches the listeners and watchers in the 0x20
    // block of executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x20 lies inside every mask executeBindings tests (0x3f, 0x37,
      // 0x33, 0x38 and 0x20), so this one bit forces every view update.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one left by a field observer and not yet bound, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted. It stores the presenter directly and sets 0x10, which falls in masks
    // 0x37, 0x33 and 0x38, so every presenter-driven view refreshes. Any other id returns false
    // and changes nothing.
    if (9 == variableId) {
      this.viewModel = (ProfilePresenter) variable;
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 user, 1
    // userState, 2 validation, 3 loading. In each handler only fieldId 0 sets a bit and returns
    // true; any other property id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeUser((UserData) object, fieldId);
      case 1 :
        return onChangeUserState((androidx.databinding.ObservableField) object, fieldId);
      case 2 :
        return onChangeUserValidation((UserData.UserValidation) object, fieldId);
      case 3 :
        return onChangeIsLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUser(UserData User, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserState(androidx.databinding.ObservableField UserState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUserValidation(UserData.UserValidation UserValidation, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(ObservableBoolean IsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change that arrives during this pass
    // sets fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfilePresenter viewModel = this.viewModel;
    String dobText = null;
    int facebookVisibility = 0;
    boolean saveEnabled = false;
    boolean genderMale = false;
    boolean genderFemale = false;
    String userEmail = null;
    int avatarLayoutVisibility = 0;
    String userAvatar = null;
    String userName = null;
    String userPhoneNo = null;
    int avatarIconVisibility = 0;
    String errorEmail = null;
    String errorName = null;
    int googleVisibility = 0;
    int placeholderVisibility = 0;
    String errorPhone = null;
    int loginTypeVisibility = 0;

    // 0x3f covers the six change bits. Within it, 0x37 (user, userState, validation, viewModel,
    // full) drives the user and error values, and 0x38 (loading, viewModel, full) drives the save
    // button, so a loading-only change (0x8) skips the user reads.
    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x37L) != 0) {
            androidx.databinding.ObservableField viewModelUserState = null;
            if (viewModel != null) {
                viewModelUserState = viewModel.userState;
            }
            // Re-registering slot 1 moves the observer to the presenter's current userState, or
            // drops it when that is null, so a replaced field stops driving this binding.
            updateRegistration(1, viewModelUserState);

            UserData viewModelUser = null;
            if (viewModelUserState != null) {
                viewModelUser = (UserData) viewModelUserState.get();
            }
            // The user object itself is observed in slot 0, so a change notified on the UserData
            // re-runs this block.
            updateRegistration(0, viewModelUser);

            // 0x33 leaves out the validation bit, so an error-only change (0x4) skips rereading
            // the displayed user values.
            if ((dirtyFlags & 0x33L) != 0) {
                String userLoginType = null;
                String userDob = null;
                UserData.Gender userGender = null;
                // With no user, every string stays null and both gender flags stay false.
                if (viewModelUser != null) {
                    userEmail = viewModelUser.getEmail();
                    userLoginType = viewModelUser.getLoginType();
                    userDob = viewModelUser.getDob();
                    userAvatar = viewModelUser.getAvatar();
                    userName = viewModelUser.getName();
                    userGender = viewModelUser.getGender();
                    userPhoneNo = viewModelUser.getPhoneNo();
                }
                boolean loginTypeEmpty = TextUtils.isEmpty(userLoginType);
                boolean avatarNull = userAvatar == null;
                if ((dirtyFlags & 0x33L) != 0) {
                    // These higher bits are set only on the local copy, above the 0x3f range that
                    // mDirtyFlags uses.
                    if (avatarNull) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                boolean loginTypeGoogle = false;
                boolean loginTypeFacebook = false;
                if (userLoginType != null) {
                    // Matching is exact and case-sensitive: only "google" or "facebook" shows its
                    // row; any other value, or null, hides both.
                    loginTypeGoogle = userLoginType.equals("google");
                    loginTypeFacebook = userLoginType.equals("facebook");
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (loginTypeGoogle) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                    if (loginTypeFacebook) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Dates are shown with slashes, so "2000-01-31" becomes "2000/01/31"; a null date
                // stays null.
                dobText = userDob != null ? userDob.replace("-", "/") : null;

                if (userGender != null) {
                    genderMale = userGender.equals(UserData.Gender.male);
                    genderFemale = userGender.equals(UserData.Gender.female);
                }

                boolean hasLoginType = !loginTypeEmpty;
                // A null avatar hides avatarLayout, shows the imageView placeholder and makes
                // avatarIcon INVISIBLE so it keeps its space; a non-null avatar, even an empty
                // string, reverses all three.
                avatarLayoutVisibility = avatarNull ? View.GONE : View.VISIBLE;
                placeholderVisibility = avatarNull ? View.VISIBLE : View.GONE;
                avatarIconVisibility = avatarNull ? View.INVISIBLE : View.VISIBLE;
                googleVisibility = loginTypeGoogle ? View.VISIBLE : View.GONE;
                facebookVisibility = loginTypeFacebook ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x33L) != 0) {
                    if (hasLoginType) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // A null or empty login type hides dateView (GONE); any non-empty value shows it.
                loginTypeVisibility = hasLoginType ? View.VISIBLE : View.GONE;
            }

            // Validation is read outside the 0x33 check but inside 0x37, so a validation-only
            // change (0x4) still updates the three error texts.
            UserData.UserValidation viewModelUserValidation = null;
            if (viewModelUser != null) {
                viewModelUserValidation = viewModelUser.getUserValidation();
            }
            updateRegistration(2, viewModelUserValidation);

            if (viewModelUserValidation != null) {
                errorPhone = viewModelUserValidation.getErrorPhone();
                errorEmail = viewModelUserValidation.getErrorEmail();
                errorName = viewModelUserValidation.getErrorName();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                }
                // Loading is observed in slot 3; a null presenter or flag counts as not loading,
                // which leaves the save button enabled.
                updateRegistration(3, viewModelIsLoading);

                boolean viewModelIsLoadingGet = false;
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                saveEnabled = !viewModelIsLoadingGet;
        }
    }
        if ((dirtyFlags & 0x33L) != 0) {
            // Views hold other data than their names: lastNameInput shows the email, emailInput
            // the name, phoneInput the phone number and dateField the slashed date.
            BindingAdapters.loadImage(this.avatarImage, userAvatar);
            TextBindingAdapter.setText(this.dateField, dobText);
            TextBindingAdapter.setText(this.lastNameInput, userEmail);
            // setChecked runs only when the state differs, so an unchanged value does not fire
            // check-change handling again.
            if (this.femaleRadio.isChecked() != genderFemale) {
                this.femaleRadio.setChecked(genderFemale);
            }
            this.imageView.setVisibility(placeholderVisibility);
            if (this.maleRadio.isChecked() != genderMale) {
                this.maleRadio.setChecked(genderMale);
            }
            // dateView follows the login-type visibility, not the date value.
            this.dateView.setVisibility(loginTypeVisibility);
            this.facebookLayout.setVisibility(facebookVisibility);
            this.googleLayout.setVisibility(googleVisibility);
            this.avatarIcon.setVisibility(avatarIconVisibility);
            this.avatarLayout.setVisibility(avatarLayoutVisibility);
            TextBindingAdapter.setText(this.emailInput, userName);
            TextBindingAdapter.setText(this.phoneInput, userPhoneNo);
        }
        // Listeners and watchers depend on no variable, so they are attached only on a full
        // invalidation (0x20), which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dateField.setOnClickListener(this.onDateClick);
            TextBindingAdapter.setTextWatcher(this.lastNameInput, this.emailWatcher);
            this.femaleRadio.setOnClickListener(this.onFemaleClick);
            this.maleRadio.setOnClickListener(this.onMaleClick);
            TextBindingAdapter.setTextWatcher(this.emailInput, this.nameWatcher);
            TextBindingAdapter.setTextWatcher(this.phoneInput, this.phoneWatcher);
            this.saveButton.setOnClickListener(this.onSaveClick);
        }
        // Errors go to the same views as the text: the email error to lastNameInput, the name
        // error to emailInput; setError(null) clears any shown error.
        if ((dirtyFlags & 0x37L) != 0) {
            this.lastNameInput.setError(errorEmail);
            this.emailInput.setError(errorName);
            this.phoneInput.setError(errorPhone);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Save is disabled while loading is true.
            this.saveButton.setEnabled(saveEnabled);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case reads viewModel once and does nothing if it is null; an id outside 1 to 4 is
        // ignored. Case 1 calls showDatePicker, 2 and 3 set the gender, 4 calls register(true).
        switch (sourceId) {
        case 1: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfilePresenter viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.showDatePicker();
            }
            break;
        }
        case 2: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfilePresenter viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setGender(UserData.Gender.male);
            }
            break;
        }
        case 3: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfilePresenter viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setGender(UserData.Gender.female);
            }
            break;
        }
        case 4: {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProfilePresenter viewModel = this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.register(true);
            }
            break;
        }
        }
    }
    /**
     * Reads emailInput, the view that shows the name, and stores its text as the user's name.
     * Presenter, userState and user are each null-checked, and the edit is dropped if any is
     * missing.
     */
    private class NameWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            String textNameTNewValue = TextBindingAdapter.getTextString(emailInput);
            ProfilePresenter viewModel = ProfileEditBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelUserState = viewModel.userState;
                if (viewModelUserState != null) {
                    UserData viewModelUserGet = (UserData) viewModelUserState.get();
                    if (viewModelUserGet != null) {
                        viewModelUserGet.setName(textNameTNewValue);
                    }
                }
            }
        }
    }
    /**
     * Same chain as NameWatcher, writing phoneInput's text to the user's phone number.
     */
    private class PhoneWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            String textPhoneTNewValue = TextBindingAdapter.getTextString(phoneInput);
            ProfilePresenter viewModel = ProfileEditBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelUserState = viewModel.userState;
                if (viewModelUserState != null) {
                    UserData viewModelUserGet = (UserData) viewModelUserState.get();
                    if (viewModelUserGet != null) {
                        viewModelUserGet.setPhoneNo(textPhoneTNewValue);
                    }
                }
            }
        }
    }
    /**
     * Reads lastNameInput, the view that shows the email, and stores its text as the user's email.
     */
    private class EmailWatcher implements androidx.databinding.InverseBindingListener {
        @Override
        public final void onChange() {
            String textEmailTNewValue = TextBindingAdapter.getTextString(lastNameInput);
            ProfilePresenter viewModel = ProfileEditBinding.this.viewModel;

            if (viewModel != null) {
                androidx.databinding.ObservableField viewModelUserState = viewModel.userState;
                if (viewModelUserState != null) {
                    UserData viewModelUserGet = (UserData) viewModelUserState.get();
                    if (viewModelUserGet != null) {
                        viewModelUserGet.setEmail(textEmailTNewValue);
                    }
                }
            }
        }
    }
    static {
        // Untagged ids take slots 17 to 21, the top of the 22-slot array, above the slots 0 to 16
        // the constructor reads.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(dev.selmeza.oto.englizya.R.id.myRadioGroup, 17);
        viewIdIndexMap.put(dev.selmeza.oto.englizya.R.id.ic_fb, 18);
        viewIdIndexMap.put(dev.selmeza.oto.englizya.R.id.ic_google, 19);
        viewIdIndexMap.put(dev.selmeza.oto.englizya.R.id.endGl, 20);
        viewIdIndexMap.put(dev.selmeza.oto.englizya.R.id.startGl, 21);
    }
}
