package main;

import android.view.MenuItem;

import androidx.fragment.app.f0_2;

import com.google.android.material.navigation.NavigationBarView;

import app.bookings.BookingsFragment;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import app.ui.transit.TransitCitiesFragment;
import profile.ProfileFragment;

public final class NavigationItemListenerNoSearch implements NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListenerNoSearch(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        f0_2 manager;
        androidx.fragment.app.a transaction;
        if (itemId == R.id.action_bookings) {
            manager = activity.fragmentManager;
            transaction = new androidx.fragment.app.a(manager);
            transaction.c();
            transaction.j(activity.currentFragment);
            BookingsFragment bookingsFragment = activity.bookingsFragment;
            transaction.l(bookingsFragment);
            transaction.e();
            activity.currentFragment = bookingsFragment;
            bookingsFragment.updateLoginState();
            return true;
        } else if (itemId == R.id.action_profile) {
            manager = activity.fragmentManager;
            transaction = new androidx.fragment.app.a(manager);
            transaction.c();
            transaction.j(activity.currentFragment);
            ProfileFragment profileFragment = activity.profileFragment;
            transaction.l(profileFragment);
            transaction.e();
            activity.currentFragment = profileFragment;
            profileFragment.refreshProfile();
            return true;
        } else if (itemId == R.id.action_lines) {
            manager = activity.fragmentManager;
            transaction = new androidx.fragment.app.a(manager);
            transaction.c();
            transaction.j(activity.currentFragment);
            TransitCitiesFragment linesFragment = activity.linesFragment;
            transaction.l(linesFragment);
            transaction.e();
            activity.currentFragment = linesFragment;
            linesFragment.getClass();
            return true;
        }

        return false;
    }
}
