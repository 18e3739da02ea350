/*
 * Checks which bottom navigation bar MainActivity shows for each stored transit setup, and how
 * selecting tabs shows and hides fragments. openWithCompanyType writes the app_info JSON with a
 * type string into general_pref before the activity is created. Fragments stay attached when tabs
 * change: shown finds them in the fragment manager whether hidden or not, and the tests compare
 * isHidden. findText walks the window's view tree for exact text, which lets the update test see
 * whether the install prompt is on screen.
 */
package dev.selmeza.oto.englizya.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.bookings.BookingsFragment;
import app.settings.SettingsFragment;
import app.ui.transit.TransitCitiesFragment;
import app.ui.home.HomeFragment;
import backend.LoopbackBackend;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;
import dev.selmeza.oto.englizya.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** After the first-run choices, the main screen shows the tabs of the chosen transit type. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets its own backend instance.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * Returns the first attached fragment of the given type, hidden or not, and throws
     * AssertionError if none is attached.
     */
    private static Fragment shown(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void intercityShowsSearchBookingsAndAccountTabs() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // local_transit false with no app_info gives the intercity layout.
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        BottomNavigationView tabs = activity.binding.intercityNavigation;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // The intercity bar has three items; the home fragment is visible and the bookings
        // fragment is attached but hidden until its tab is chosen.
        assertEquals(3, tabs.getMenu().size());
        assertFalse(shown(activity, HomeFragment.class).isHidden());
        assertTrue(shown(activity, BookingsFragment.class).isHidden());

        tabs.setSelectedItemId(R.id.action_bookings);
        ShadowLooper.idleMainLooper();

        assertFalse(shown(activity, BookingsFragment.class).isHidden());
        assertTrue(shown(activity, HomeFragment.class).isHidden());
    }

    /** Opens the main screen as the app does once the company's transit type is stored ("A", "B" or "AB"). */
    private static MainActivity openWithCompanyType(String type) {
        return openWithCompanyType(type, new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class));
    }

    /**
     * The type is placed raw inside the JSON string, giving for example {"type":"B"}. After setup,
     * 300 ms of looper time is advanced so startup work has run.
     */
    private static MainActivity openWithCompanyType(String type, Intent intent) {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true)
                .putString("app_info", "{\"type\":\"" + type + "\"}").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return activity;
    }

    @Test
    public void localTransitShowsLinesBookingsAndAccountTabs() {
        // Type "B" shows only the local bar, with three items and the lines item selected first.
        MainActivity activity = openWithCompanyType("B");

        BottomNavigationView tabs = activity.binding.localNavigation;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, activity.binding.intercityNavigation.getVisibility());
        assertEquals(View.GONE, activity.binding.bothNavigation.getVisibility());
        assertEquals(3, tabs.getMenu().size());
        assertEquals(R.id.action_lines, tabs.getSelectedItemId());
        assertFalse(shown(activity, TransitCitiesFragment.class).isHidden());

        tabs.setSelectedItemId(R.id.action_profile);
        ShadowLooper.idleMainLooper();
        assertFalse(shown(activity, SettingsFragment.class).isHidden());
        assertTrue(shown(activity, TransitCitiesFragment.class).isHidden());

        // back from another tab returns to the lines
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.action_lines, tabs.getSelectedItemId());
        assertFalse(shown(activity, TransitCitiesFragment.class).isHidden());
        assertTrue(shown(activity, SettingsFragment.class).isHidden());
    }

    @Test
    public void bothShowsSearchLinesBookingsAndAccountTabs() {
        // Type "AB" shows the combined bar with four items; home starts visible and the lines
        // fragment starts hidden.
        MainActivity activity = openWithCompanyType("AB");

        BottomNavigationView tabs = activity.binding.bothNavigation;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, activity.binding.intercityNavigation.getVisibility());
        assertEquals(View.GONE, activity.binding.localNavigation.getVisibility());
        assertEquals(4, tabs.getMenu().size());
        assertFalse(shown(activity, HomeFragment.class).isHidden());
        assertTrue(shown(activity, TransitCitiesFragment.class).isHidden());

        tabs.setSelectedItemId(R.id.action_lines);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.action_lines, tabs.getSelectedItemId());
        assertFalse(shown(activity, TransitCitiesFragment.class).isHidden());
        assertTrue(shown(activity, HomeFragment.class).isHidden());
    }

    @Test
    public void tabIndexFromTheLoginOpensThatTabOnTheLocalTransitBar() {
        // tab_index 2 from the login intent selects action_profile on the local bar at start.
        MainActivity activity = openWithCompanyType("B",
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class).putExtra("tab_index", 2));

        assertEquals(R.id.action_profile, activity.binding.localNavigation.getSelectedItemId());
        assertFalse(shown(activity, SettingsFragment.class).isHidden());
        assertTrue(shown(activity, TransitCitiesFragment.class).isHidden());
    }

    /**
     * Depth-first match on the whole text of a TextView; returns the first match, or null if no
     * view has that text.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void updateCheckFindsNoUpdateAndTheScreenGoesOn() {
        // Type "A" gives the home tab.
        MainActivity activity = openWithCompanyType("A");
        View root = activity.getWindow().getDecorView();

        // the Play update service answered: nothing to install, so no prompt and the tabs stay usable
        assertNotNull(activity.appUpdateManager);
        assertNull(findText(root, "New app is ready!"));
        assertFalse(activity.isFinishing());
        assertFalse(shown(activity, HomeFragment.class).isHidden());

        // an update downloaded in the background is offered with an Install action
        activity.installStateListener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(root, "New app is ready!"));
        assertNotNull(findText(root, "Install"));
    }
}
