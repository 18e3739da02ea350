/*
 * Turns BookingRepository response callbacks into ApiCallback calls for a recharge. On success it
 * casts the response data to RechargeResponse and passes it on, so any other data type throws
 * ClassCastException. Error lists are forwarded unchanged.
 */
package app.subscription;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;
import app.base.BookingRepository;
import app.callback.ApiCallback;

import java.util.ArrayList;

public final class RechargeCallbackAdapter implements BookingRepository.ResponseCallback {

    public final ApiCallback listener;

    public RechargeCallbackAdapter(RechargePresenter.RechargeCallback rechargeCallback) {
        this.listener = rechargeCallback;
    }

    @Override
    public void onSuccess(BaseResponse baseResponse) {
        RechargeResponse data = (RechargeResponse) baseResponse.getData();
        listener.onSuccess(data);
    }

    @Override
    public void onError(ArrayList arrayList) {
        listener.onError(arrayList);
    }
}
