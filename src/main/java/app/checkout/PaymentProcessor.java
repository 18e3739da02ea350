/*
 * A BookingRepository that also holds the ApiService that CheckoutViewModel uses for its session
 * and payment calls.
 */
package app.checkout;

import android.content.Context;

import app.base.BookingRepository;

import api.ApiService;

public final class PaymentProcessor extends BookingRepository
{
	public final ApiService api;

	public PaymentProcessor(ApiService api, Context context)
	{
		super(context);
		this.api = api;
	}
}
