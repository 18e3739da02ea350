package main;

import android.content.Context;

import api.ApiService;
import app.base.BookingRepository;

public final class SessionAwareContextWrapper extends BookingRepository
{
    /**
     * The api service
     */
    public final ApiService apiService;

    /**
     * @param apiService The api service implementation
     * @param context    The context instance
     */
    public SessionAwareContextWrapper(ApiService apiService, Context context)
    {
        super(context);
        this.apiService = apiService;
    }
}
