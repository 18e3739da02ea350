/*
 * Runs the settings screen for SettingsState. setupView loads the notification switch and the
 * language from preferences into the presenter's observable fields, and the SettingsView callbacks
 * write changes back. A notification change is saved in the "general_pref" preferences and
 * subscribes to or unsubscribes from the Firebase "global" topic. A language change saves the
 * locale, applies it through LocaleControl and restarts this activity in a cleared task. The
 * language picker is a number-picker dialog whose order depends on the current locale.
 */
package dev.selmeza.oto.englizya.ui.app_settings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.binding.BaseHeaderBinding;
import app.binding.NumberPickerBinding;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.firebase.messaging.FirebaseMessaging;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.LanguageChoiceListener;
import dev.selmeza.oto.englizya.controller.LocaleControl;
import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import settings.SettingsState;
import settings.SettingsView;

import app.base.BasePresenter;

import picker.NumberPickerModel;

import java.util.Arrays;
import java.util.Collections;

public class AppSettingsActivity extends ActivityWithBack implements SettingsView {
    public static final int DEFAULT_INDEX = 0;
    public SettingsState presenter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_app_settings;
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.settings);
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void setupView() {
        super.setupView();
        this.presenter.attachView(this);
        SettingsState settingsState = this.presenter;
        // Reads the same "enable_notifications" key that setNotificationsEnabled writes, from
        // private mode 0 preferences. It defaults to true when the key has never been saved.
        ObservableBoolean observableBoolean = new ObservableBoolean(
                getSharedPreferences("general_pref", 0).getBoolean("enable_notifications",
                        true));
        boolean enabled = observableBoolean.get();
        ObservableBoolean notificationsEnabled = settingsState.notificationsEnabled;
        notificationsEnabled.set(enabled);
        // notifyChange forces a refresh even when the stored value matches the field's current
        // value. The same applies to the language field below.
        notificationsEnabled.notifyChange();
        SettingsState settingsState2 = this.presenter;
        String locale = PrefsHelper.getLocale(this);
        ObservableField<String> language = settingsState2.language;
        // The stored locale is shown upper-cased, so "ar" appears as "AR".
        language.set(locale.toUpperCase());
        language.notifyChange();
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void clearErrors() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.attachView(this);
        BaseHeaderBinding baseHeaderBinding = (BaseHeaderBinding) this.viewBinding;
    }

    @Override
    public final void onBackPressed() {
        // When this activity is the root of its task, w0_2.l0 is called with this activity and the
        // activity is then finished. Otherwise the default back handling runs.
        if (isTaskRoot()) {
            w0_2.l0(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void setNotificationsEnabled(boolean enabled) {
        // apply() writes the preference asynchronously, and the topic change below happens
        // whatever the write's outcome.
        this.getSharedPreferences("general_pref", 0)
                .edit()
                .putBoolean("enable_notifications", enabled)
                .apply();

        // A true value subscribes to the "global" topic and a false value unsubscribes, logging
        // each action under the "RegisterAppFirebase" tag.
        if (enabled) {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.subscribeToTopic("global");
            Log.d("RegisterAppFirebase", "subscribe to global");

        } else {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            firebaseMessaging.unsubscribeFromTopic("global");
            Log.d("RegisterAppFirebase", "unsubscribe from global");
        }
    }

    @Override
    public final void showLanguagePicker(SettingsState.LanguageCallback languageCallback) {
        String[] languages = getResources().getStringArray(R.array.languages);
        // languageIndexes gives, for each position shown in the picker, that entry's index in the
        // original resource array. Arrays.asList returns a view of the array, so
        // Collections.reverse reorders languages itself. In an "ar" locale with entries [A, B],
        // the picker shows [B, A], and the indexes {1, 0} map position 0 back to original entry 1.
        Integer[] languageIndexes = new Integer[]{0, 1};
        // Arabic locale lists the languages in reverse order
        if (PrefsHelper.getLocale(this).toLowerCase().equals("ar")) {
            Collections.reverse(Arrays.asList(languages));
            languageIndexes = new Integer[]{1, 0};
        }

        String title = getString(R.string.language);
        NumberPickerBinding numberPickerBinding =
                (NumberPickerBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.number_picker,
                        null, false, null);
        // The picker range runs from 0 to the last array index, which is 0 to 1 for two languages.
        NumberPickerModel pickerModel = new NumberPickerModel(0, languages.length - 1, languages);
        numberPickerBinding.setPicker(pickerModel);
        TextView titleView =
                (TextView) LayoutInflater.from(this).inflate(R.layout.alert_title, null, false);
        titleView.setText(title);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);

        builder.setCustomTitle(titleView);
        builder.setView(numberPickerBinding.getRoot());
        // The dialog has only a Set button. LanguageChoiceListener receives the picker model, the
        // callback, the possibly reversed labels and the index mapping.
        builder.setPositiveButton(getString(R.string.set),
                new LanguageChoiceListener(pickerModel, languageCallback, languages,
                        languageIndexes));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public final void changeLanguage(String language) {
        // The locale is saved under "locale" in "general_pref" before LocaleControl applies it.
        this.getSharedPreferences("general_pref", 0)
                .edit()
                .putString("locale", language)
                .apply();

        LocaleControl.setLocale(this, language);
        Intent i = getIntent();
        // The activity is restarted from its own intent. NEW_TASK together with CLEAR_TASK removes
        // the existing task's activities first, so the new task starts with only this activity,
        // created under the new locale.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

}
