/*
 * Returns one of two application-wide objects chosen by switchId. Case 0 returns the shared
 * AuthInterceptor.instance, creating it on first request. Any other id opens the SharedPreferences
 * file named general_pref from the module's application.
 */
package app.di;

import android.content.SharedPreferences;

import api.AuthInterceptor;
import dev.selmeza.oto.englizya.ApplicationClass;

public final class SharedPreferencesProvider implements javax.inject.Provider {

    public final int switchId;
    public final ApplicationModule module;

    public SharedPreferencesProvider(ApplicationModule module, int switchId) {
        this.switchId = switchId;
        this.module = module;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                ApplicationClass applicationContext = module.application;
                new AuthInterceptor(0);
                // The static instance is created only while it is null. Later calls, and
                // SingletonProvider case 0, get the same AuthInterceptor object.
                if (AuthInterceptor.instance == null) {
                    AuthInterceptor.instance = new AuthInterceptor();
                }
                Object firstValue = AuthInterceptor.instance;
                Object obj = firstValue;
                com.google.android.play.core.oblanex.w0_2.k(obj);
                return obj;
            default:
                // Mode 0 is Context.MODE_PRIVATE, so the file is private to the app. Android
                // returns the same SharedPreferences object for a given name within a process.
                SharedPreferences prefs = module.application.getSharedPreferences("general_pref", 0);
                com.google.android.play.core.oblanex.w0_2.k(prefs);
                return prefs;
        }
    }
}
