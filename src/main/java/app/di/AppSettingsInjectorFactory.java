/*
 * Makes a new AppSettingsInjector around a fresh d_2 on each call, once the cast has confirmed a
 * non-null AppSettingsActivity.
 */
package app.di;

import com.google.android.play.core.appupdate.d_2;

import dev.selmeza.oto.englizya.ui.app_settings.AppSettingsActivity;

public final class AppSettingsInjectorFactory implements ne.a.a_2 {
    public AppSettingsInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((AppSettingsActivity) obj).getClass();
        d_2 module = new d_2();
        return new AppSettingsInjector(module);
    }
}
