/*
 * Booking repository that also exposes the ApiService it was built with, so callers can build the
 * bookTrip request and pass it to callApi.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.content.Context;

import api.ApiService;

import app.base.BookingRepository;

public final class TripLoader extends BookingRepository {

    public final ApiService service;

    public TripLoader(ApiService service, Context context) {
        super(context);
        this.service = service;
    }
}
