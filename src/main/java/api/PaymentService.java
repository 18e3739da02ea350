package api;

import com.mastercard.gateway.android.sdk.GatewayMap;

import dev.selmeza.oto.englizya.model.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PaymentService {

    @PUT("AAIB_SDK/transaction.php")
    hh.h_2<BaseResponse> submitTransaction(@Query("transaction") String transactionId, @Query("order") String orderId, @Body RequestBody body);

    @PUT("AAIB_SDK/3DSecure.php")
    hh.h_2<BaseResponse<GatewayMap>> verify3DSecure(@Query("3DSecureId") String transactionId, @Body RequestBody body);
}
