/*
 * Settings screen that acts as the ProfileController for ProfileViewModel. Most callbacks start
 * another screen with an explicit Intent, while the rest play the balance sound, show the logout
 * dialog or refresh user data. Stored user data is read from UserDataStore and pushed into the
 * view model through updateUserData. The active flag ties the lifecycle hooks together:
 * reloadUserData sets it, d0 clears it, and g0 pushes fresh data only while it is set.
 * setUpPresenter registers this fragment as the view that ProfileViewModel later calls back
 * through getView.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.google.android.play.core.assetpacks.w0_2;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BasePresenter;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.controller.ScreenNavigator;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.about_us.AboutUsActivity;
import dev.selmeza.oto.englizya.ui.app_settings.AppSettingsActivity;
import dev.selmeza.oto.englizya.ui.contact_us.ContactUsActivity;
import dev.selmeza.oto.englizya.ui.favorites.FavoritesActivity;
import dev.selmeza.oto.englizya.ui.history.HistoryActivity;
import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;
import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;
import dev.selmeza.oto.englizya.ui.terms.TermsActivity;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

public class SettingsFragment extends BaseFragment implements ProfileController {
    public ProfileViewModel viewModel3;
    /**
     * True between reloadUserData and onStop; onResume checks it so that it leaves the view model alone
     * while the fragment is not active.
     */
    public boolean active;

    @Override
    public final void openAboutUs() {
        Context context = activity;
        int i = AboutUsActivity.RESULT_CODE;
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Marks the fragment active and, when UserDataStore has user data for the activity, hands that
     * data to the view model, which animates any balance change against the data it already holds.
     */
    public final void reloadUserData() {
        active = true;
        if (UserSession.loadUserData(activity) != null) {
            viewModel3.updateUserData(UserSession.loadUserData(activity));
        }
    }

    @Override
    public final void showLogoutDialog() {
        // Builds a confirmation dialog with the logout message; "yes" logs out, and "no" only
        // dismisses the dialog through CancelDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.logout_confirmation));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Logout removes only the "user_data" entry, so the push token and every other
                    // key in "general_pref" stay.
                    SharedPreferences prefs = activity.getSharedPreferences("general_pref", 0);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.remove("user_data");
                    edit.apply();
                    Activity activity = SettingsFragment.this.activity;
                    // Restarting with the activity's own intent reopens the same screen, which
                    // then finds no "user_data" entry.
                    Intent intent = activity.getIntent();
                    // restart the current screen as a fresh task
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        String str = getString(R.string.no);
        CancelDialogListener cancelDialogListener = new CancelDialogListener();
        builder.setNegativeButton(str, cancelDialogListener);
        builder.create().show();
    }

    @Override
    public final void onStart() {
        super.onStart();
        reloadUserData();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void openTerms() {
        Context context = activity;
        int i = TermsActivity.UNSET;
        Intent intent = new Intent(context, TermsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void openSmartCards() {
        Context context = activity;
        int i = SmartCardsActivity.NONE;
        Intent intent = new Intent(context, SmartCardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    public final void openFavorites() {
        Context context = activity;
        int i = FavoritesActivity.DEFAULT_MODE;
        Intent intent = new Intent(context, FavoritesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void openContactUs() {
        Context context = activity;
        int i = ContactUsActivity.UNSET;
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        UserData userData = UserSession.loadUserData(activity);
        if (userData != null && active) {
            viewModel3.updateUserData(userData);
        }
    }

    @Override
    public final void openAppSettings() {
        Context context = activity;
        int i = AppSettingsActivity.DEFAULT_INDEX;
        Intent intent = new Intent(context, AppSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void playBalanceSound() {
        w0_2.o0(activity, "cash.wav");
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                w0_2.o0(activity, "coins.wav");
            }
        }, 100L);
    }

    @Override
    public final void openHistory() {
        Context context = activity;
        int i = HistoryActivity.DEFAULT_MODE;
        Intent intent = new Intent(context, HistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void openProfile() {
        BaseActivity baseActivity = activity;
        UserData userData = UserSession.loadUserData(baseActivity);
        userData.setEditMode(true);
        int i = ProfileActivity.NO_RESULT;
        Intent intent = new Intent(baseActivity, ProfileActivity.class);
        intent.putExtra("user_data", userData);
        baseActivity.startActivity(intent);
    }

    @Override
    public final void navigate(ScreenNavigator.NavigationTarget navigationTarget) {
        ScreenNavigator.navigateTo(activity, navigationTarget, null);
    }

    @Override
    public final void openWallet() {
        Context context = activity;
        int i = WalletActivity.UNSET;
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel3;
    }

    @Override
    public final void setUpPresenter() {
        viewModel3.setView(this);
        ProfileViewModel viewModel = viewModel3;
        String str = PrefsHelper.getLocale(activity);
        ObservableField<String> languageField = viewModel.language;
        languageField.set(str);
        languageField.notifyChange();
    }

    @Override
    public final void openRegister() {
        Context context = activity;
        int i = RegisterActivity.NO_RESULT;
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
}
