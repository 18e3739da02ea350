/*
 * Adapts a BookingRepository response callback to an ApiCallback, forwarding the whole
 * BaseResponse without unwrapping its data; CheckoutViewModel.submitPayment uses it for the
 * payment call.
 */
package app.checkout;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

public final class BaseResponseCallback implements BookingRepository.ResponseCallback
{
	public final ApiCallback callback;

	public BaseResponseCallback(ApiCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void onSuccess(BaseResponse response)
	{
		callback.onSuccess(response);
	}

	@Override
	public final void onError(ArrayList serverErrors)
	{
		callback.onError(serverErrors);
	}
}
