/*
 * Relays BookingRepository response callbacks to a SmartSubscriptionCallback. Success data is cast
 * to a List before being passed on, so any other data type throws ClassCastException, and error
 * lists are forwarded unchanged.
 */
package app.subscription;

import dev.selmeza.oto.englizya.model.BaseResponse;
import app.base.BookingRepository;
import app.callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionCallbackAdapter implements BookingRepository.ResponseCallback {

    public final ApiCallback listener;

    public SubscriptionCallbackAdapter(SmartSubscriptionCallback apiCallback) {
        this.listener = apiCallback;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        List data = (List) baseResponse.getData();
        listener.onSuccess(data);
    }

    @Override
    public void onError(ArrayList arrayList) {
        listener.onError(arrayList);
    }
}
