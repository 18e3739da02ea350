/*
 * Robolectric tests drive the account tab of MainActivity against the LoopbackBackend rule. A test
 * that needs a user logs in on the controller's activity before setup(), so the stored session
 * exists when the activity is created. openAccountTab then stores the first-run preferences,
 * creates the activity and switches the intercity bar to the profile item. Assertions read the
 * SettingsFragment's ProfileSettingsBinding directly and pop the intents the activity started from
 * its Robolectric shadow. The main looper is idled after each UI step so that posted work has run
 * before the checks.
 */
package dev.selmeza.oto.englizya.ui.main;

import static backend.LoopbackBackend.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.binding.ProfileSettingsBinding;
import app.settings.SettingsFragment;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;
import dev.selmeza.oto.englizya.ui.app_settings.AppSettingsActivity;
import dev.selmeza.oto.englizya.ui.contact_us.ContactUsActivity;
import dev.selmeza.oto.englizya.ui.favorites.FavoritesActivity;
import dev.selmeza.oto.englizya.ui.history.HistoryActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;
import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;
import dev.selmeza.oto.englizya.ui.terms.TermsActivity;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The account tab of the main screen: balances, the menu's screens, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    /**
     * Each test gets its own backend instance; every logIn and server() call below goes through
     * it.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * Runs before each test, so every login in this class happens while the shadowed
     * BiometricManager reports that it cannot authenticate.
     */
    @Before
    public void setUp() {
        // no fingerprint reader: logging in offers no fingerprint enrolment
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
    }

    /**
     * The controller must not have been set up yet, because the preferences are written through
     * controller.get() and must be in place when setup() runs onCreate.
     */
    private static MainActivity openAccountTab(ActivityController<MainActivity> controller) {
        // apply() updates the in-memory preferences at once, so the activity created on the next
        // line already sees both flags even though the disk write is queued.
        controller.get().getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).apply();
        MainActivity activity = controller.setup().get();
        // Advancing the main looper by 300 ms runs the startup work posted within that window
        // before the tab is switched.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Selecting the item fires the bar's listener, which shows the profile fragment; the
        // following idle lets that fragment work finish.
        activity.binding.intercityNavigation.setSelectedItemId(R.id.action_profile);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue. Each call
     * therefore sees only what its own click started, and a row that starts nothing yields null
     * instead of the previous row's intent.
     */
    private static String opened(MainActivity activity, View row) {
        row.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void accountTabShowsBalancesOpensEachScreenAndLogsOut() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The login is done on the unstarted activity so the session is stored before setup()
        // creates the screen.
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        MainActivity activity = openAccountTab(controller);
        SettingsFragment tab = activity.profileFragment;
        ProfileSettingsBinding binding = (ProfileSettingsBinding) tab.binding;

        assertEquals(false, tab.isHidden());
        // Amounts are shown with two decimals followed by the R.string.le text, so a stored 500
        // balance reads "500.00 " plus that string.
        String le = activity.getString(R.string.le);
        System.out.println("account tab: " + binding.nameTv.getText() + " / " + binding.balanceTv.getText() + " / " + binding.pointsTv.getText());
        assertEquals("Mona Adel", binding.nameTv.getText().toString());
        assertEquals("500.00 " + le, binding.balanceTv.getText().toString());
        assertEquals("0.00 " + le, binding.pointsTv.getText().toString());
        // A signed-in user sees the menu section and not the guest layout; the guest test below
        // checks the reverse.
        assertEquals(View.VISIBLE, binding.sectionGroup.getVisibility());
        assertEquals(View.GONE, binding.guestLayout.getVisibility());

        assertEquals(AppSettingsActivity.class.getName(), opened(activity, binding.settingsRow));
        assertEquals(HistoryActivity.class.getName(), opened(activity, binding.tripsRow));
        assertEquals(FavoritesActivity.class.getName(), opened(activity, binding.favsRow));
        assertEquals(WalletActivity.class.getName(), opened(activity, binding.walletRow));
        assertEquals(SmartCardsActivity.class.getName(), opened(activity, binding.smartCardRow));
        assertEquals(AboutUsActivity.class.getName(), opened(activity, binding.aboutRow));
        assertEquals(TermsActivity.class.getName(), opened(activity, binding.termsRow));
        assertEquals(ContactUsActivity.class.getName(), opened(activity, binding.contactRow));
        // The profile details text, not a menu row, opens ProfileActivity.
        assertEquals(ProfileActivity.class.getName(), opened(activity, binding.profileDetailsTv));

        // Logout first asks for confirmation; the newest dialog is taken from ShadowDialog and its
        // positive button is pressed.
        binding.logoutRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After confirming, no user data is stored. MainActivity is restarted with NEW_TASK and
        // CLEAR_TASK, and assertEquals on getFlags requires exactly those two flags and no others.
        assertNull(UserSession.loadUserData(activity));
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    @Test
    public void aChangedBalanceIsCountedUpToTheNewValue() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        MainActivity activity = openAccountTab(controller);
        ProfileSettingsBinding binding = (ProfileSettingsBinding) activity.profileFragment.binding;

        // the wallet was recharged elsewhere and the stored user now has 80 more
        backend.server().user("mona@mail.example").wallet().addProperty("card_balance", 580.0);
        // Logging in again on the running activity stores the user with the new balance.
        logIn(backend.server(), activity, "mona@mail.example", "secret123");
        // Leaving the tab and selecting it again makes the account tab read the stored user once
        // more.
        activity.binding.intercityNavigation.setSelectedItemId(R.id.action_search);
        activity.binding.intercityNavigation.setSelectedItemId(R.id.action_profile);
        // The label counts up, so 3500 ms of looper time is advanced before the check; reading it
        // earlier could catch an intermediate value between 500.00 and 580.00.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
        System.out.println("balance after the count: " + binding.balanceTv.getText());
        assertEquals("580.00 " + activity.getString(R.string.le), binding.balanceTv.getText().toString());
    }

    @Test
    public void aGuestIsSentToLogInFromTheAccountTab() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // No logIn call here, so the activity starts without a session.
        MainActivity activity = openAccountTab(controller);
        ProfileSettingsBinding binding = (ProfileSettingsBinding) activity.profileFragment.binding;

        assertEquals(View.VISIBLE, binding.guestLayout.getVisibility());
        assertEquals(View.GONE, binding.sectionGroup.getVisibility());
        binding.loginTv.performClick();
        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries tab_index 2, the account tab; MainActivityTest shows index 2
        // selecting action_profile.
        assertEquals(2, login.getIntExtra("tab_index", -1));
        // Null here shows that the login click started exactly one activity.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        // "My bus" needs an account: the login screen opens it once the guest has logged in
        binding.walletRow.performClick();
        login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The wallet screen travels as a nested Intent in EXTRA_INTENT inside the login intent.
        Intent then = login.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(WalletActivity.class.getName(), then.getComponent().getClassName());

        // The login screen is built from that same intent, so it holds the pending wallet intent.
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) loginScreen.findViewById(R.id.emailEt)).setText("mona@mail.example");
        ((EditText) loginScreen.findViewById(R.id.passwordEt)).setText("secret123");
        loginScreen.findViewById(R.id.loginBtn).performClick();
        Intent next = null;
        // The login finishes asynchronously. The loop idles the main looper and sleeps 50 ms up to
        // 100 times, about five seconds, stopping as soon as the login screen starts an activity.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            next = Shadows.shadowOf(loginScreen).getNextStartedActivity();
        }
        // The login screen itself goes on to WalletActivity, not back to MainActivity.
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
    }
}
