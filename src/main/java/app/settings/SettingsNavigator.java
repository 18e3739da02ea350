/*
 * BookingRepository subclass whose constructor takes a context and an ApiService but passes null
 * to the superclass constructor.
 */
package app.settings;

import android.content.Context;

import api.ApiService;

import app.base.BookingRepository;

public final class SettingsNavigator extends BookingRepository {

    protected SettingsNavigator(Context context, ApiService apiService) {
        super(null);
    }
}
