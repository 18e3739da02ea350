/*
 * Adapts a BookingRepository response callback to an ApiCallback: on success it casts the response
 * data to FawryResponse and passes it on, throwing ClassCastException for any other type, and
 * errors pass through unchanged.
 */
package app.checkout;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import java.util.ArrayList;

public final class ResultCallback implements BookingRepository.ResponseCallback
{
	public final ApiCallback callback;

	public ResultCallback(ApiCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void onSuccess(BaseResponse response)
	{
		FawryResponse fawryResponse = (FawryResponse) response.getData();
		callback.onSuccess(fawryResponse);
	}

	@Override
	public final void onError(ArrayList serverErrors)
	{
		callback.onError(serverErrors);
	}
}
