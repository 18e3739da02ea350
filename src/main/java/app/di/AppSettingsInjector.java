/*
 * Fills in an AppSettingsActivity: a(Object) casts its argument, throws NullPointerException
 * through getClass() if the stored d_2 is null, and assigns a new SettingsState as its presenter.
 */
package app.di;

import com.google.android.play.core.appupdate.d_2;

import dev.selmeza.oto.englizya.ui.app_settings.AppSettingsActivity;

import settings.SettingsState;

public final class AppSettingsInjector implements ne.a {
    public final d_2 module2;

    public AppSettingsInjector(d_2 module) {
        this.module2 = module;
    }

    @Override
    public final void a(Object obj) {
        AppSettingsActivity appSettingsActivity = (AppSettingsActivity) obj;
        module2.getClass();

        appSettingsActivity.presenter = new SettingsState();
    }
}
