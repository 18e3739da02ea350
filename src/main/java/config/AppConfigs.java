package config;

import android.content.Context;
import android.content.SharedPreferences;

import app.annotations.NameAliasStrategy;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.response.AppConfig;

/**
 * The remote app configuration (eng_config.json) as last fetched, kept in the app's preferences
 * with the time it was saved ("app_config_time", which the splash screen compares with the
 * config's minutes).
 */
public final class AppConfigs {
    public static final String PREFS = "general_pref";
    public static final String KEY = "app_config";
    public static final String TIME_KEY = "app_config_time";

    public AppConfigs() {
    }

    /** The saved config, or null when none has been fetched yet. */
    public static AppConfig loadAppConfig(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        return json != null ? NameAliasStrategy.create().fromJson(json, AppConfig.class) : null;
    }

    /** Saves a fetched config and the current time. */
    public static void saveAppConfig(Context context, AppConfig config) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, NameAliasStrategy.create().toJson(config));
        editor.putLong(TIME_KEY, TimeUtils.currentTimeMillis());
        editor.apply();
    }
}
