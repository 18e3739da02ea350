/*
 * Repository for trip searches that holds the API service. loadTrips sends its requests through
 * the callApi this class inherits.
 */
package app.trips;

import android.content.Context;

import api.ApiService;
import app.base.BookingRepository;

public final class SearchService extends BookingRepository {
    public final ApiService api;

    public SearchService(ApiService api, Context context) {
        super(context);
        this.api = api;
    }
}
