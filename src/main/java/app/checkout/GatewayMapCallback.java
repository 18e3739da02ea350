/*
 * Adapts a BookingRepository response callback to an ApiCallback by passing on the response data
 * as a GatewayMap; CheckoutViewModel uses it for the 3-D Secure enrollment check and feeds the
 * result to a GatewayCallback.
 */
package app.checkout;

import com.mastercard.gateway.android.sdk.GatewayMap;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

public final class GatewayMapCallback implements BookingRepository.ResponseCallback
{
	public final ApiCallback callback;

	public GatewayMapCallback(ApiCallback callback)
	{
		this.callback = callback;
	}

	@Override
	public final void onSuccess(BaseResponse response)
	{
		GatewayMap gatewayMap = (GatewayMap) response.getData();
		callback.onSuccess(gatewayMap);
	}

	@Override
	public final void onError(ArrayList serverErrors)
	{
		callback.onError(serverErrors);
	}
}
