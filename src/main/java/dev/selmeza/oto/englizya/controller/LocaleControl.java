package dev.selmeza.oto.englizya.controller;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Switches the app locale between Arabic and English. */
public final class LocaleControl {

    /**
     * Applies the stored locale.
     *
     * @return true if the locale is Arabic
     */
    public static boolean applySavedLocale(Context context) {
        String locale = PrefsHelper.getLocale(context);
        if (locale.equals("ar")) {
            setLocale(context, "ar");
            return true;
        } else {
            setLocale(context, "en");
            return false;
        }
    }

    /**
     * Sets the locale on both the application resources and the given context's resources.
     */
    public static void setLocale(Context context, String locale) {
        Locale newLocale = new Locale(locale);
        Resources res = context.getApplicationContext().getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(newLocale);
        res.updateConfiguration(conf, dm);
        Locale newActivityLocale = new Locale(locale);
        Resources activityRes = context.getResources();
        DisplayMetrics activityDm = activityRes.getDisplayMetrics();
        Configuration activityConf = activityRes.getConfiguration();
        activityConf.setLocale(newActivityLocale);
        activityRes.updateConfiguration(activityConf, activityDm);
    }
}
