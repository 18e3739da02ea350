package dev.selmeza.oto.englizya.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.base.BaseActivity;

import app.annotations.NameAliasStrategy;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences-backed persistence helper for arbitrary objects + lists.
 */
public final class PrefsHelper<T> {

    /**
     * Returns the current locale stored in the per-app shared preferences.
     * Defaults to {@code "ar"} if never set.
     */
    public static String getLocale(Context context) {
        return context.getSharedPreferences("general_pref", 0).getString("locale", "ar");
    }

    /**
     * Loads the persisted JSON representation of an arbitrary object back into
     * the supplied class. Returns {@code null} if no value is stored.
     */
    public static <T> T loadObject(Activity owner, String prefsFile, Class<T> returnedClass) {
        SharedPreferences preferences = owner.getSharedPreferences("general_pref", 0);
        Gson gson = NameAliasStrategy.create();
        String json = preferences.getString(prefsFile, null);
        return json != null ? (T) gson.fromJson(json, returnedClass) : null;
    }

    /**
     * Persists the JSON representation of {@code record} to
     * {@code general_pref/<prefsFile>}. Passing {@code null} removes the entry.
     */
    public static void saveObject(Activity owner, String prefsFile, Object record) {
        SharedPreferences.Editor prefEdit = owner.getSharedPreferences("general_pref", 0).edit();
        if (record != null) {
            prefEdit.putString(prefsFile, NameAliasStrategy.create().toJson(record));
        } else {
            prefEdit.remove(prefsFile);
        }
        prefEdit.apply();
    }

    /**
     * Loads a persisted List from {@code general_pref/<prefsFile>} using the
     * supplied type. Returns {@code null} if no value is stored.
     */
    public static ArrayList loadList(BaseActivity owner, String prefsFile, Type arrayListType) {
        ArrayList modelList = new ArrayList();
        SharedPreferences preferences = owner.getSharedPreferences("general_pref", 0);
        new Gson();
        String json = preferences.getString(prefsFile, null);
        if (json != null) {
            modelList.addAll((List) NameAliasStrategy.create().fromJson(json, arrayListType));
            return modelList;
        }
        return null;
    }
}
