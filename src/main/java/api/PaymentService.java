/*
 * Sends card transaction data and a 3-D Secure verification to the payment backend with HTTP PUT,
 * each with a body the caller builds.
 */
package api;

import io.reactivex.Single;
import com.mastercard.gateway.android.sdk.GatewayMap;

import dev.selmeza.oto.englizya.model.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface PaymentService {

    @PUT("AAIB_SDK/transaction.php")
    Single<BaseResponse> submitTransaction(@Query("transaction") String transactionId, @Query("order") String orderId, @Body RequestBody body);

    /**
     * Only this call returns a typed GatewayMap payload; submitTransaction returns an untyped
     * BaseResponse.
     */
    @PUT("AAIB_SDK/3DSecure.php")
    Single<BaseResponse<GatewayMap>> verify3DSecure(@Query("3DSecureId") String transactionId, @Body RequestBody body);
}
