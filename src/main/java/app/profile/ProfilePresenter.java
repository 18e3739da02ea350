/*
 * Backs a sign-up and profile-edit form: userState holds the UserData the form binds to, and the
 * observable flags control the form, the button and password visibility. showDatePicker and
 * setGender write into userState.o. register validates it and then either hands edits to the view
 * or sends it to the server, while updateProfile sends it without checks. Replies arrive in
 * registerCallback or updateCallback, which clear progress and loading before telling the
 * SignUpView; a successful registration reaches the view three seconds later through
 * DelayedRegisterCallback.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.i_2;

import com.google.android.gms.internal.measurement.v4_2;

import app.callback.ApiCallback;
import app.base.BasePresenter;
import network.RequestExecutor;
import network.ResponseObserver;
import app.error.ServerError;
import app.push.TokenStore;
import app.validation.ContactValidator;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.UserData;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class ProfilePresenter extends BasePresenter<SignUpView> {
    public final i_2<UserData> userState;

    public final ApiCallback registerCallback;
    public final ApiCallback updateCallback;

    public final ObservableBoolean isFormEnabled;
    public final ObservableBoolean isButtonEnabled;
	public final ObservableBoolean isPasswordVisible;

	{
		this.userState = new i_2<>(new UserData());
		new ObservableInt(R.color.text);

		// Progress and loading are cleared on every reply, but the success message and the delayed
		// hand-off happen only when the returned user has a non-zero id or a non-empty access
		// token.
		this.registerCallback = new ApiCallback() {
			@Override
			public void onSuccess(Object data) {
				UserData value;
				ProfilePresenter.this.messageDisplay.hideProgress();
				ProfilePresenter.this.setLoading(false);
				if ((value = (UserData) data) != null
						&& (value.getId() != 0
								|| !TextUtils.isEmpty(value.getAccessToken()))) {
					ProfilePresenter.this.messageDisplay.showMessage(ProfilePresenter.this.eventLogger.b(R.string.register_success));
					// Handler() binds to the calling thread's Looper, which must exist; the view
					// receives the user 3000 ms later.
					new Handler().postDelayed(new DelayedRegisterCallback(ProfilePresenter.this, value), 3000);
				}
			}

			@Override
			public void onError(List list) {
				ProfilePresenter.this.messageDisplay.hideProgress();
				// Only the message of the first ServerError in the list is shown.
				ProfilePresenter.this.messageDisplay.showMessage(((ServerError) list.get(0)).message);
				ProfilePresenter.this.setLoading(false);
			}
		};

		// An error only clears loading and progress, with no message. Success also announces the
		// update and passes the current form data, not the reply, to onProfileUpdated.
		this.updateCallback = new ApiCallback() {
			@Override
			public void onError(List list) {
				ProfilePresenter.this.setLoading(false);
				ProfilePresenter.this.messageDisplay.hideProgress();
			}

			@Override
			public void onSuccess(Object data) {
				ProfilePresenter.this.setLoading(false);
				ProfilePresenter.this.messageDisplay.hideProgress();
				ProfilePresenter.this.messageDisplay.showMessage(ProfilePresenter.this.eventLogger.b(R.string.your_data_updated));
				ProfilePresenter.this.getView().onProfileUpdated(ProfilePresenter.this.userState.o);
			}
		};

		this.isFormEnabled = new ObservableBoolean(true);
		this.isButtonEnabled = new ObservableBoolean(true);
		this.isPasswordVisible = new ObservableBoolean(false);

		this.dataManager = ApplicationClass.component.cachedApiDataSource();
	}

    public final RequestExecutor dataManager;
    // The same state under the names the sign-up binding reads it by.
    public final i_2<UserData> user = userState;
    public final ObservableBoolean passwordVisible = isPasswordVisible;
    /** Whether the repeated password is shown in clear (toggled by its eye icon). */
    public final ObservableBoolean rePasswordVisible = new ObservableBoolean(false);

    /**
     * Opens a date dialog set to the stored birth date, and stores the chosen date as birthDate
     * only if it lies at least ten years in the past.
     */
    public final void showDatePicker() {
        Context context = getView().getDialogContext();
        DatePickerDialog.OnDateSetListener d = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Calendar.set keeps the current time of day. The picker's month is zero-based
                // like Calendar's, so January arrives as 0 and is passed on unchanged.
                Calendar current = Calendar.getInstance();
                current.set(year, month, dayOfMonth);
                // Future dates fail first. Anything less than 10 * 365 days back (315,360,000,000
                // ms, leap days ignored) gets the age message, so a date picked today fails.
                if (current.getTimeInMillis() > TimeUtils.currentTimeMillis()) {
                    messageDisplay.showMessageRes(R.string.please_enter_valid_date);

                } else if (TimeUtils.currentTimeMillis() - current.getTimeInMillis() < (10 * 365 * 24 * 3600L * 1000L)) {
                    // the birth date must lie at least ten years back
                    messageDisplay.showMessageRes(R.string.please_enter_valid_date_age);
                } else {
                    userState.o.setBirthDate(current.getTimeInMillis());
                    userState.notifyChange();
                }

            }
        };
        long calTime;
        // The dialog starts from the dob string if there is one, then a positive birthDate, and
        // otherwise now.
        if (!TextUtils.isEmpty(userState.o.getDob())) {
            // Dashes become slashes, so "1990-05-14" parses as 1990/05/14 under the yyyy/MM/dd
            // pattern; if parsing fails, date1 stays at the current time.
            String dob = userState.o.getDob().replace("-", "/");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH);
            Date date1 = new Date();
            try {
                date1 = sdf.parse(dob);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            calTime = date1.getTime();
        } else if (userState.o.getBirthDate() > 0) {
            calTime = userState.o.getBirthDate();
        } else {
            calTime = TimeUtils.currentTimeMillis();
        }


        Calendar calendar = Calendar.getInstance();
        if (calTime != 0L) {
            calendar.setTimeInMillis(calTime);
        }
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is needed.
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        DatePickerDialog datePicker = new DatePickerDialog(context, d, year, month, day);
        datePicker.show();
    }

    /**
     * Unlike the date picker, this writes into userState.o without calling notifyChange.
     */
    public final void setGender(UserData.Gender gender) {
        userState.o.setGender(gender);
    }

    /**
     * Checks every field in a single pass, setting an error on each bad one rather than stopping
     * at the first, and acts only if all checks passed. In edit mode it calls the view's
     * saveEdits; otherwise it shows progress and sends the user to the server with
     * registerCallback.
     */
    public final void register(boolean isEdit) {
        // Puts a user in place first so the steps below can use userState.o.
        if (userState.o == null) {
            userState.set(new UserData());
        }
        userState.o.setFcm_token(TokenStore.getStoredToken(dataManager.context));
        userState.o.setEditMode(isEdit);
        // A non-empty login type marks a social account. It gets an 8-character password drawn
        // with SecureRandom from ContactValidator.ALPHABET, and the password checks below skip it.
        if (!userState.o.getLoginType().isEmpty()) {
            // social login...set random string
            StringBuilder builder = new StringBuilder();
            Random random = new SecureRandom();
            for (int i = 0; i < 8; i++) {
                builder.append(ContactValidator.ALPHABET[random.nextInt(ContactValidator.ALPHABET.length)]);
            }
            userState.o.setPassword(builder.toString());
        }

        UserData user = userState.o;
        // Clears errors left from an earlier attempt, so only this pass's problems show.
        user.getUserValidation().resetErrors();
        v4_2 strings = dataManager.strings;
        boolean isValid = true;
        if (TextUtils.isEmpty(user.getName())) {
            user.getUserValidation().setErrorName(strings.b(R.string.error_signup_name));
            isValid = false;
        }
        // Phone and email each get a missing-value message when empty and a correction message
        // when ContactValidator rejects them.
        String phoneNo = user.getPhoneNo();
        if (TextUtils.isEmpty(phoneNo)) {
            user.getUserValidation().setErrorPhone(strings.b(R.string.error_signup_mobile));
            isValid = false;
        } else if (!ContactValidator.isValidPhone(dataManager.context, phoneNo)) {
            user.getUserValidation().setErrorPhone(strings.b(R.string.error_signup_mobile_correction));
            isValid = false;
        }
        if (TextUtils.isEmpty(user.getEmail())) {
            user.getUserValidation().setErrorEmail(strings.b(R.string.error_signup_email));
            isValid = false;
        } else if (!ContactValidator.isValidEmail(user.getEmail())) {
            user.getUserValidation().setErrorEmail(strings.b(R.string.error_signup_email_correction));
            isValid = false;
        }
        // Passwords are checked only for new accounts without a social login. An empty password
        // gives the required message and fewer than 8 characters the length message. At 8 or more
        // it must equal rePassword: "abcd1234" against "abcd123" sets the match error.
        if (!user.isEditMode() && user.getLoginType().isEmpty()) {
            if (TextUtils.isEmpty(user.getPassword())) {
                user.getUserValidation().setErrorPassword(strings.b(R.string.error_signup_password));
                isValid = false;
            } else if (user.getPassword().length() >= 8) {
                String password = user.getPassword();
                String rePassword = user.getRePassword();
                if (password != null && !password.equals(rePassword)) {
                    user.getUserValidation().setErrorRePassword(strings.b(R.string.error_signup_password_match));
                    isValid = false;
                }
            } else {
                user.getUserValidation().setErrorPassword(strings.b(R.string.error_signup_password_length));
                isValid = false;
            }
        }

        if (isValid) {
            if (userState.o.isEditMode()) {
                getView().saveEdits();
            } else {
                messageDisplay.showProgress();
                setLoading(true);

                userState.o.setFcm_token(TokenStore.getStoredToken(dataManager.context));
                dataManager.callApi(dataManager.api.updateAccount(userState.o), new ResponseObserver(registerCallback));
            }
        }
    }

    /**
     * Sends userState.o as it stands, without register's checks, and reports the result through
     * updateCallback.
     */
    public final void updateProfile() {
        messageDisplay.showProgress();
        setLoading(true);
        dataManager.callApi(dataManager.api.updateProfile(userState.o), new ResponseObserver(updateCallback));
    }
}
