/*
 * Handles bottom navigation for a menu without a lines tab, covering bookings, search and profile.
 * Each case hides the current fragment, shows the target with no back-stack entry, records it as
 * currentFragment and calls its refresh method. Any other id, action_lines included, returns
 * false.
 */
package main;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.bookings.BookingsFragment;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import app.settings.SettingsFragment;
import app.ui.home.HomeFragment;

public final class NavigationItemListenerNoLines implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListenerNoLines(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The braces give each case its own scope, so the locals can reuse the same names
            // across cases.
            case R.id.action_bookings: {
                FragmentManager fragmentManager = activity.fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.disallowAddToBackStack();
                transaction.hide(activity.currentFragment);
                BookingsFragment bookingsFragment = activity.bookingsFragment;
                transaction.show(bookingsFragment);
                transaction.commit();
                // Updated right after commit, so the next tap hides this fragment rather than the
                // previous one.
                activity.currentFragment = bookingsFragment;
                bookingsFragment.updateLoginState();
                return true;
            }
            case R.id.action_search: {
                FragmentManager fragmentManager = activity.fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.disallowAddToBackStack();
                transaction.hide(activity.currentFragment);
                HomeFragment searchFragment = activity.searchFragment;
                transaction.show(searchFragment);
                transaction.commit();
                activity.currentFragment = searchFragment;
                searchFragment.syncUserState();
                return true;
            }
            case R.id.action_profile: {
                FragmentManager fragmentManager = activity.fragmentManager;
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.disallowAddToBackStack();
                transaction.hide(activity.currentFragment);
                SettingsFragment profileFragment = activity.profileFragment;
                transaction.show(profileFragment);
                transaction.commit();
                activity.currentFragment = profileFragment;
                profileFragment.reloadUserData();
                return true;
            }
            // Unhandled ids leave the selection unchanged.
            default:
                return false;
        }
    }
}
