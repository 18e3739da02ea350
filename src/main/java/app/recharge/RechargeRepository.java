package app.recharge;

import android.content.Context;

import api.ApiService;

import app.base.BookingRepository;

/** Backend requests of the card recharge screen: recharge packages and card recharges. */
public final class RechargeRepository extends BookingRepository {

    public final ApiService api;

    public RechargeRepository(ApiService api, Context context) {
        super(context, api);
        this.api = api;
    }
}
