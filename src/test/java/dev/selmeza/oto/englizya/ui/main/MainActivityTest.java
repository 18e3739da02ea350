package dev.selmeza.oto.englizya.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.bookings.BookingsFragment;
import app.ui.home.HomeFragment;
import backend.BackendServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dev.selmeza.oto.englizya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** After the first-run choices, the main screen shows the tabs of the chosen transit type. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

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
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        BottomNavigationView tabs = activity.binding.intercityNavigation;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(3, tabs.getMenu().size());
        assertFalse(shown(activity, HomeFragment.class).isHidden());
        assertTrue(shown(activity, BookingsFragment.class).isHidden());

        tabs.setSelectedItemId(R.id.action_bookings);
        ShadowLooper.idleMainLooper();

        assertFalse(shown(activity, BookingsFragment.class).isHidden());
        assertTrue(shown(activity, HomeFragment.class).isHidden());
    }
}
