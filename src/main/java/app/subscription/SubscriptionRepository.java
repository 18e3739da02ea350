/*
 * A BookingRepository that hands the context to its parent constructor and keeps the ApiService
 * and prefs it is given as public final fields.
 */
package app.subscription;

import android.content.Context;

import api.ApiService;
import com.google.android.gms.internal.measurement.v4_2;
import app.base.BookingRepository;

public final class SubscriptionRepository extends BookingRepository {

    public final ApiService apiService;

    public final v4_2 prefs;

    public SubscriptionRepository(Context context, v4_2 prefs, ApiService apiService) {
        super(context);
        this.apiService = apiService;
        this.prefs = prefs;
    }
}
