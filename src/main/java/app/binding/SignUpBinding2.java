/*
 * Binds a sign-up form to a view model's subtitle and book field. The book's user supplies the
 * three input texts and their error messages, and the book's seat list decides whether the title
 * and subtitle labels show. Text typed into each input flows back into the user through an inverse
 * listener. The submit button runs validation that fills the user's error fields, and it hands the
 * book to the view model's listener when name, phone and e-mail all pass. Observable changes set
 * bits in dirtyFlags through onFieldChange, and executeBindings clears those bits and refreshes
 * only the dependent views.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import callback.ClickListener;
import network.RequestExecutor;
import app.validation.ContactValidator;
import qf.CommentFormViewModel;

import java.util.List;

public final class SignUpBinding2 extends CommentFormBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray viewIdMap;
    /**
     * Sole click source, attached to the submit button on a full rebind.
     */
    public final ClickListener clickListener;
    /**
     * Each watcher copies one input's text into the current book's user: titleInput goes to the
     * e-mail, nameInput to the name, and emailInput to the phone number.
     */
    public final InverseBindingListener emailWatcher;
    public final InverseBindingListener nameWatcher;
    public final InverseBindingListener phoneWatcher;
    // 0x1 subtitle, 0x2 book, 0x4 user validation, 0x8 user, 0x10 view model, 0x20 full rebind
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerG, 9);
        viewIdMap.put(R.id.ic_profileIm, 10);
        viewIdMap.put(R.id.ic_paymentIm, 11);
        viewIdMap.put(R.id.ic_doneIm, 12);
        viewIdMap.put(R.id.homeAct_endGl, 13);
        viewIdMap.put(R.id.homeAct_startGl, 14);
    }

    public SignUpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, SignUpBinding2.mapViews(bindingComponent, root));
    }

    private SignUpBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root,
                (EditText) views[4],
                (ConstraintLayout) views[1],
                (EditText) views[2],
                (EditText) views[3],
                (TextView) views[6],
                (TextView) views[7],
                (AppCompatButton) views[5]);
        // Each link of the chain (view model, book field, book, user) is null-checked, so typing
        // before a book with a user exists changes nothing.
        emailWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final CommentFormBinding binding = SignUpBinding2.this;
                final String emailView = adapters.TextBindingAdapter.getTextString(binding.titleInput);
                final CommentFormViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final ObservableField bookField = viewModel.bookField;
                    if (bookField != null) {
                        final Book book = (Book) bookField.get();
                        if (book != null) {
                            final UserData user = book.getUser();
                            if (user != null) {
                                user.setEmail(emailView);
                            }
                        }
                    }
                }
            }
        };
        nameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final CommentFormBinding binding = SignUpBinding2.this;
                final String nameView = adapters.TextBindingAdapter.getTextString(binding.nameInput);
                final CommentFormViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final ObservableField bookField = viewModel.bookField;
                    if (bookField != null) {
                        final Book book = (Book) bookField.get();
                        if (book != null) {
                            final UserData user = book.getUser();
                            if (user != null) {
                                user.setName(nameView);
                            }
                        }
                    }
                }
            }
        };
        phoneWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final CommentFormBinding binding = SignUpBinding2.this;
                // The input named emailInput holds the phone number, which matches the setText and
                // setError calls in executeBindings.
                final String phoneNoView = adapters.TextBindingAdapter.getTextString(binding.emailInput);
                final CommentFormViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    final ObservableField bookField = viewModel.bookField;
                    if (bookField != null) {
                        final Book book = (Book) bookField.get();
                        if (book != null) {
                            final UserData user = book.getUser();
                            if (user != null) {
                                user.setPhoneNo(phoneNoView);
                            }
                        }
                    }
                }
            }
        };
        // Replaced right away by invalidateAll, leaving bit 0x20, so the first pass attaches the
        // watchers and the click listener.
        dirtyFlags = -1L;
        Guideline headerG = (Guideline) views[9];
        Guideline homeAct_endGl = (Guideline) views[13];
        Guideline homeAct_startGl = (Guideline) views[14];
        ImageView ic_doneIm = (ImageView) views[12];
        ImageView ic_paymentIm = (ImageView) views[11];
        ImageView ic_profileIm = (ImageView) views[10];
        this.titleInput.setTag(null);
        this.inputLayout.setTag(null);
        // The outer layout in slot 0 has no field of its own; only its lookup tag is cleared.
        ConstraintLayout loginBIIn = (ConstraintLayout) views[0];
        loginBIIn.setTag(null);
        Object includedView = views[8];
        // Slot 8 can be empty, so it is passed on only when present.
        if (includedView != null) {
            androidx.viewpager2.widget.d_2.b((View) includedView);
        }
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.titleLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // 15 slots: 0 to 8 come from the layout's tags and 9 to 14 from viewIdMap.
        return ViewDataBinding.mapBindings(bindingComponent, root, 15, null, SignUpBinding2.viewIdMap);
    }

    @Override
    public final void onClick(int sourceId) {
        final CommentFormViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            final ObservableField bookField = viewModel.bookField;
            final UserData user = ((Book) bookField.get()).getUser();
            final RequestExecutor requestExecutor = viewModel.requestExecutor;
            // Clearing the errors first drops messages from an earlier attempt; the checks below
            // then set one error for each failing input.
            user.getUserValidation().resetErrors();
            boolean valid = true;
            // All checks run before the decision, so every failing field shows its message at once
            // rather than only the first one.
            boolean nameEmpty = TextUtils.isEmpty(user.getName());
            com.google.android.gms.internal.measurement.v4_2 strings = requestExecutor.strings;
            if (nameEmpty) {
                user.getUserValidation().setErrorName(strings.b(R.string.error_signup_name));
                valid = false;
            }
            String phoneNo = user.getPhoneNo();
            // An empty phone gets the missing-number message, and a non-empty phone that
            // ContactValidator rejects gets the correction message, so each case sets at most one
            // phone error.
            if (TextUtils.isEmpty(phoneNo)) {
                user.getUserValidation().setErrorPhone(strings.b(R.string.error_signup_mobile));
                valid = false;
            } else if (!ContactValidator.isValidPhone(requestExecutor.context, phoneNo)) {
                user.getUserValidation().setErrorPhone(strings.b(R.string.error_signup_mobile_correction));
                valid = false;
            }
            // The form is only submitted when the e-mail is present and valid as well.
            boolean submit = false;
            // Example: name and phone pass but the e-mail is empty, so valid stays true, submit
            // stays false, and only the e-mail error shows; with a valid e-mail, submit takes the
            // value of valid.
            if (TextUtils.isEmpty(user.getEmail())) {
                user.getUserValidation().setErrorEmail(strings.b(R.string.error_signup_email));
            } else if (ContactValidator.isValidEmail(user.getEmail())) {
                submit = valid;
            } else {
                user.getUserValidation().setErrorEmail(strings.b(R.string.error_signup_email_correction));
            }
            if (submit) {
                // The listener gets the book held by the field, whose user carries the values the
                // watchers copied in.
                viewModel.getListener().onSubmit((Book) bookField.get());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change flagged during this pass sets a fresh
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CommentFormViewModel viewModel = this.viewModel;
        String subtitle = null;
        int seatsVisibility = 0;
        String email = null;
        String errorEmail = null;
        String errorName = null;
        String errorPhone = null;
        String phoneNo = null;
        String name = null;
        // Masks: 0x31 is subtitle, view model, full; 0x3e is book, validation, user, view model,
        // full; 0x32 is book, view model, full (seat visibility); 0x3a is book, user, view model,
        // full (input texts).
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                // Slot 0 observes the subtitle field; a change there sets 0x1, which reaches only
                // the 0x31 mask, so only the subtitle label is redrawn.
                updateRegistration(0, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = (String) viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x3eL) != 0L) {
                ObservableField viewModelBookField = null;
                if (viewModel != null) {
                    viewModelBookField = viewModel.bookField;
                }
                // The book field sits in slot 1, and each time it is read, the user (slot 3) and
                // its validation (slot 2) are re-registered so the listeners follow the book
                // currently held.
                updateRegistration(1, viewModelBookField);
                Book book = null;
                if (viewModelBookField != null) {
                    book = (Book) viewModelBookField.get();
                }
                long seatsFlags = dirtyFlags & 0x32L;
                if (seatsFlags != 0L) {
                    List<BusUnit> seats = null;
                    if (book != null) {
                        seats = book.getSeats();
                    }
                    boolean seatsEmpty = false;
                    // A null seat list counts as not empty; only a present, empty list hides the
                    // labels. Example: an empty list gives GONE, null gives VISIBLE.
                    if (seats != null) {
                        seatsEmpty = seats.isEmpty();
                    }
                    if (seatsFlags != 0L) {
                        dirtyFlags |= seatsEmpty ? 0x80L : 0x40L;
                    }
                    seatsVisibility = seatsEmpty ? View.GONE : View.VISIBLE;
                }
                UserData user = null;
                if (book != null) {
                    user = book.getUser();
                }
                updateRegistration(3, user);
                // Texts are re-read only for book, user, view model or full changes, so a
                // validation-only change (0x4) refreshes the error messages without setting the
                // input texts again.
                if ((dirtyFlags & 0x3aL) != 0L && user != null) {
                    phoneNo = user.getPhoneNo();
                    email = user.getEmail();
                    name = user.getName();
                }
                UserData.UserValidation userValidation = null;
                if (user != null) {
                    userValidation = user.getUserValidation();
                }
                updateRegistration(2, userValidation);
                if (userValidation != null) {
                    errorName = userValidation.getErrorName();
                    errorEmail = userValidation.getErrorEmail();
                    errorPhone = userValidation.getErrorPhone();
                }
            }
        }
        if ((dirtyFlags & 0x3eL) != 0L) {
            // A null error, as when there is no user, clears the error shown on that input.
            this.titleInput.setError(errorEmail);
            this.nameInput.setError(errorName);
            this.emailInput.setError(errorPhone);
        }
        if ((dirtyFlags & 0x3aL) != 0L) {
            // Each input receives the user value that its watcher writes back, which closes the
            // two-way loop.
            adapters.TextBindingAdapter.setText(this.titleInput, email);
            adapters.TextBindingAdapter.setText(this.nameInput, name);
            adapters.TextBindingAdapter.setText(this.emailInput, phoneNo);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The watchers and the click listener are attached once on a full rebind, since these
            // objects never change.
            adapters.TextBindingAdapter.setTextWatcher(this.titleInput, this.emailWatcher);
            adapters.TextBindingAdapter.setTextWatcher(this.nameInput, this.nameWatcher);
            adapters.TextBindingAdapter.setTextWatcher(this.emailInput, this.phoneWatcher);
            this.submitButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // The title and subtitle labels share one visibility, taken from the seat list.
            this.titleLabel.setVisibility(seatsVisibility);
            this.subtitleLabel.setVisibility(seatsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            adapters.TextBindingAdapter.setText(this.subtitleLabel, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x20 is in every mask, so every view is still
            // refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 subtitle, 1 book field, 2 user
        // validation, 3 user; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelSubtitle((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelBookField((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBookingUserValidation((UserData.UserValidation) object, fieldId);
            }
            case 3: {
                return onChangeViewModelBookingUser((UserData) object, fieldId);
            }
        }
        return false;
    }

    // A field id of 0 stands for a change of every property.
    private boolean onChangeViewModelSubtitle(ObservableField ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookField(ObservableField ViewModelBookField, int fieldId) {
        // Bit 0x2 reaches the 0x3e, 0x32 and 0x3a masks, so a new book refreshes texts, errors and
        // label visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingUserValidation(UserData.UserValidation ViewModelBookingUserValidation, int fieldId) {
        // Bit 0x4 reaches only the 0x3e mask, which refreshes the three error messages.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBookingUser(UserData ViewModelBookingUser, int fieldId) {
        // Bit 0x8 reaches 0x3e and 0x3a, which refreshes texts and errors but not label
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Bit 0x10 is in every mask, so a new view model has all observables re-read and
        // re-registered on its own fields; any other variable id returns false.
        if (9 == variableId) {
            this.viewModel = (CommentFormViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
