/*
 * Passes the "cities" key and a List<City> type to PrefsHelper.loadList and returns its result.
 */
package dev.selmeza.oto.englizya.controller;

import app.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class CitiesLoader {
    public static ArrayList loadCities(BaseActivity activity) {
        Type type = new CitiesControl$1().getType();
        return PrefsHelper.loadList(activity, "cities", type);
    }
}
