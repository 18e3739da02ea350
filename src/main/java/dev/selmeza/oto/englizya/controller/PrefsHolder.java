/*
 * Wraps one SharedPreferences instance in a public final field, so the reference can be handed
 * around but never replaced.
 */
package dev.selmeza.oto.englizya.controller;

import android.content.SharedPreferences;

/** Holds a SharedPreferences instance. */
public final class PrefsHolder {
    public final SharedPreferences prefs;
    public PrefsHolder(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
