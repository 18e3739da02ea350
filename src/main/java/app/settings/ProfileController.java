package app.settings;

import dev.selmeza.oto.englizya.controller.ScreenNavigator;

/**
 * The account tab as its {@link ProfileViewModel} drives it: the menu's destinations, the
 * logout confirmation, and the sound played when a balance changes.
 */
public interface ProfileController {
    void openAboutUs();

    void showLogoutDialog();

    void openTerms();

    void openSmartCards();

    void openFavorites();

    void openContactUs();

    void openAppSettings();

    void playBalanceSound();

    void openHistory();

    void openProfile();

    void navigate(ScreenNavigator.NavigationTarget navigationTarget);

    void openWallet();

    void openRegister();
}
