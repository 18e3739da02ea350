/*
 * Looks up a City saved as JSON under the city preference key and reports it to a
 * CitySelectCallback. It calls onSuccess with the decoded City, or onError with a one-element list
 * holding a cache-miss ServerError when nothing usable is stored.
 */
package app.ui.transit;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.BookingRepository;
import app.error.ServerError;
import app.transit.api.TransitService;

import dev.selmeza.oto.englizya.model.City;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CityCacheLoader extends BookingRepository<Object> {
    public final SharedPreferences preferences;

    public CityCacheLoader(SharedPreferences preferences, Context context, TransitService service) {
        super(context, service);
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    public final void loadCachedCity(CitySelectCallback callback) {
        final SharedPreferences preferences = this.preferences;
        Intrinsics.checkNotNullParameter(preferences, "preferences");

        final com.google.gson.Gson gson = new com.google.gson.Gson();
        // The null default means a missing key skips Gson and goes straight to the error path.
        final String json = preferences.getString("city", null);
        final City city = (City) (json != null ? gson.fromJson(json, City.class) : null);

        if (city != null) {
            callback.onSuccess(city);
            return;
        }

        final int code = ServerError.CODE;
        final ArrayList<ServerError> errors = new ArrayList<>();
        // The int constructor sets the No Cached version of city message.
        errors.add(new ServerError(code));
        callback.onError(errors);
    }
}
