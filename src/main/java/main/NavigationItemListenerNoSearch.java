/*
 * Handles bottom navigation for a menu without a search tab, using an if-else chain on the item
 * id. Bookings, profile and lines each hide the current fragment, show the target with no
 * back-stack entry and record it as currentFragment. Bookings then refreshes login state and
 * profile reloads user data. action_search and any other id return false.
 */
package main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.bookings.BookingsFragment;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import app.ui.transit.TransitCitiesFragment;
import app.settings.SettingsFragment;

public final class NavigationItemListenerNoSearch implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListenerNoSearch(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Declared once but assigned only inside a matching branch, so an unmatched id never opens
        // a transaction.
        int itemId = item.getItemId();
        FragmentManager manager;
        FragmentTransaction transaction;
        if (itemId == R.id.action_bookings) {
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.hide(activity.currentFragment);
            BookingsFragment bookingsFragment = activity.bookingsFragment;
            transaction.show(bookingsFragment);
            transaction.commit();
            activity.currentFragment = bookingsFragment;
            bookingsFragment.updateLoginState();
            return true;
        } else if (itemId == R.id.action_profile) {
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.hide(activity.currentFragment);
            SettingsFragment profileFragment = activity.profileFragment;
            transaction.show(profileFragment);
            transaction.commit();
            activity.currentFragment = profileFragment;
            profileFragment.reloadUserData();
            return true;
        } else if (itemId == R.id.action_lines) {
            manager = activity.fragmentManager;
            transaction = manager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.hide(activity.currentFragment);
            TransitCitiesFragment linesFragment = activity.linesFragment;
            transaction.show(linesFragment);
            transaction.commit();
            activity.currentFragment = linesFragment;
            linesFragment.getClass();
            return true;
        }

        return false;
    }
}
