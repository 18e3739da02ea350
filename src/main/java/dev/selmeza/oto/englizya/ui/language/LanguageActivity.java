/*
 * Lets the user pick the app language and shows the installed version in the dialog message.
 * onLanguageSelected stores the locale in the "general_pref" file, applies it through
 * LocaleControl, records that a language was chosen, and then routes on two other flags from the
 * same file. onCreate attaches the presenter and fills the message from the package's version
 * name.
 */
package dev.selmeza.oto.englizya.ui.language;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.binding.DialogButtonsBinding;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.LocaleControl;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;

import language.DialogViewModel;
import language.LanguageManager;

public class LanguageActivity extends BaseActivity
        implements LanguageManager {

    public static final int DEFAULT_MODE = 0;

    public DialogViewModel presenter;

    public DialogButtonsBinding binding;

    /**
     * Filled in onCreate from the package manager; it stays null if the package lookup fails.
     */
    public PackageInfo packageInfo = null;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onLanguageSelected(String language) {
        // change app locale..
        getSharedPreferences("general_pref",
                Context.MODE_PRIVATE).edit().putString("locale", language).apply();
        LocaleControl.setLocale(this, language);

        // apply writes to disk in the background but updates the in-memory values at once, so
        // reads from this same file see the edits above.
        SharedPreferences generalPref = getSharedPreferences("general_pref", Context.MODE_PRIVATE);

        // remember that a language has been chosen..
        generalPref.edit().putBoolean("language", true).apply();

        // Missing flags read as false: with transit_type unset, TransitTypeActivity opens; with
        // transit_type true and local_transit unset, w0_2.l0 runs; with both true, nothing is
        // started.
        if(generalPref.getBoolean("transit_type", false) == false) {
            // continue to transit type activity..
            Intent languageIntent = new Intent(this, TransitTypeActivity.class);
            startActivity(languageIntent);
        } else {
            if(generalPref.getBoolean("local_transit", false) == false) {
                w0_2.l0(this);
            }
        }
    }

    /* Activity Methods */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        binding = (DialogButtonsBinding) viewBinding;

        getWindow();

        // get package info..
        PackageManager manager = this.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The message is the R.string.V text, a space, then the version name.
        binding.message.setText(getResources().getString(R.string.V) + " " + packageInfo.versionName);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
