/*
 * Shows the installed app version and stores transit-type flags for the app. onCreate attaches the
 * activity to its TransitTypePresenter and takes the TransitTypeBinding from the base class. It
 * then writes the V string plus the package versionName into titleView. saveTransitType, the
 * TransitTypeView callback, writes two booleans into the private general_pref preferences and then
 * closes the activity.
 */
package dev.selmeza.oto.englizya.ui.transit_type;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.binding.TransitTypeBinding;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;

import app.base.BaseActivity;
import app.base.BasePresenter;

public class TransitTypeActivity extends BaseActivity implements TransitTypeView {
    public static final int UNSET = 0;

    //presenter
    public TransitTypePresenter presenter;

    public TransitTypeBinding binding;
    public PackageInfo packageInfo = null;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_transit_type;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void initPresenter() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);
        binding = (TransitTypeBinding) viewBinding;
        getWindow();

        //fetch version name
        PackageManager manager = this.getPackageManager();
        try {
            // Flags value 0 requests no extra package data, since only versionName is read from
            // the result.
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, with versionName 2.3.1 the title shows the V string, one space, then 2.3.1.
        binding.titleView.setText(getResources().getString(R.string.V) + " " + packageInfo.versionName);
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.getClass();
    }

    /**
     * Dispatch onPause() to fragments.
     */
    @Override
    public final void onPause() {
        super.onPause();
        presenter.getClass();
    }

    /**
     * Dispatch onResume() to fragments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.getClass();
    }

    @Override
    public final void saveTransitType() {
        final boolean is_local = TransitTypePresenter.TransitType.intercity.equals(
                TransitTypePresenter.TransitType.local_transit);
        // general_pref is the same preferences file the wallet screen uses for stored tickets;
        // apply writes in the background, so finish does not wait for the disk.
        SharedPreferences prefs = getSharedPreferences("general_pref", MODE_PRIVATE);
        prefs.edit().putBoolean("local_transit", is_local).apply();
        if (!is_local)
            w0_2.l0(this);
        // transit_type is set to true on every save, whatever value local_transit received above.
        prefs.edit().putBoolean("transit_type", true).apply();
        finish();
    }
}
