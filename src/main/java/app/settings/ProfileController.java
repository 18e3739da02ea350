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

    // The same destinations under the names the account tab's layout binding calls them by.
    default void openSettings() {
        openAppSettings();
    }

    default void openTrips() {
        openHistory();
    }

    default void open(ScreenNavigator.NavigationTarget navigationTarget) {
        navigate(navigationTarget);
    }

    default void openSmartCard() {
        openSmartCards();
    }

    default void openAbout() {
        openAboutUs();
    }

    default void openContact() {
        openContactUs();
    }

    default void logout() {
        showLogoutDialog();
    }

    default void openProfileDetails() {
        openProfile();
    }

    /** The profile header, tapped by a logged-in user. */
    default void openSubscription() {
        openProfile();
    }
}
