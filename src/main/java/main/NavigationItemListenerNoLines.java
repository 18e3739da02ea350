package main;

import android.view.MenuItem;

import androidx.fragment.app.f0_2;

import com.google.android.material.navigation.NavigationBarView;

import app.bookings.BookingsFragment;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import profile.ProfileFragment;
import app.ui.home.HomeFragment;

public final class NavigationItemListenerNoLines implements NavigationBarView.OnItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListenerNoLines(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_bookings: {
                f0_2 fragmentManager = activity.fragmentManager;
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                transaction.c();
                transaction.j(activity.currentFragment);
                BookingsFragment bookingsFragment = activity.bookingsFragment;
                transaction.l(bookingsFragment);
                transaction.e();
                activity.currentFragment = bookingsFragment;
                bookingsFragment.updateLoginState();
                return true;
            }
            case R.id.action_search: {
                f0_2 fragmentManager = activity.fragmentManager;
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                transaction.c();
                transaction.j(activity.currentFragment);
                HomeFragment searchFragment = activity.searchFragment;
                transaction.l(searchFragment);
                transaction.e();
                activity.currentFragment = searchFragment;
                searchFragment.syncUserState();
                return true;
            }
            case R.id.action_profile: {
                f0_2 fragmentManager = activity.fragmentManager;
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                transaction.c();
                transaction.j(activity.currentFragment);
                ProfileFragment profileFragment = activity.profileFragment;
                transaction.l(profileFragment);
                transaction.e();
                activity.currentFragment = profileFragment;
                profileFragment.refreshProfile();
                return true;
            }
            default:
                return false;
        }
    }
}
