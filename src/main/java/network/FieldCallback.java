package network;

import app.base.BookingRepository;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.StaticInfo;

import java.util.ArrayList;

/**
 * Puts a static page into an observable field; on an error the field keeps what it had.
 */
public final class FieldCallback implements BookingRepository.ResponseCallback {
    public final androidx.databinding.i_2<StaticInfo> field;

    public FieldCallback(androidx.databinding.i_2<StaticInfo> field) {
        this.field = field;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        StaticInfo page = (StaticInfo) response.getData();
        if (page != null) {
            field.b(page);
        }
    }

    @Override
    public final void onError(ArrayList errors) {
    }
}
