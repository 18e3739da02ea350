package settings;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.i_2;

import app.base.BasePresenter;

import toggle.ToggledListener;

/**
 * State of the app settings screen: whether push notifications are on, and the label of the
 * current language. Turning the switch tells the view to enable or disable notifications;
 * tapping the language row asks the view for the language picker, whose choice comes back
 * through {@link #getLanguageStore()}.
 */
public final class SettingsState extends BasePresenter<SettingsView> {
    public final ObservableBoolean notificationsEnabled = new ObservableBoolean(true);
    public final i_2<String> language = new i_2<>();
    public final LanguageCallback languageCallback = new LanguageCallback(this);
    public final ToggledListener toggledListener = (toggleView, isOn) -> {
        notificationsEnabled.set(isOn);
        notificationsEnabled.notifyChange();
        getView().setNotificationsEnabled(isOn);
    };

    public final void openLanguagePicker() {
        getView().showLanguagePicker(languageCallback);
    }

    public final LanguageStore getLanguageStore() {
        return language -> getView().changeLanguage(language);
    }

    /** Receives the language picked in the language dialog. */
    public static final class LanguageCallback {
        public final SettingsState outer;

        public LanguageCallback(SettingsState outer) {
            this.outer = outer;
        }
    }

    /** Applies a newly chosen language. */
    public interface LanguageStore {
        void setLanguage(String language);
    }
}
