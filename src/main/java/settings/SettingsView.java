package settings;

/**
 * The app settings screen as its {@link SettingsState} drives it.
 */
public interface SettingsView {
    void clearErrors();

    void setNotificationsEnabled(boolean enabled);

    void showLanguagePicker(SettingsState.LanguageCallback languageCallback);

    void changeLanguage(String language);
}
