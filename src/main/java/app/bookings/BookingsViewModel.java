/*
 * Request executor for the bookings screen; it adds nothing beyond RequestExecutor's constructor.
 */
package app.bookings;

import android.content.Context;

import api.ApiService;

import network.RequestExecutor;

public final class BookingsViewModel extends RequestExecutor {
    public BookingsViewModel(Context context, ApiService api) {
        super(context, api);
    }
}
