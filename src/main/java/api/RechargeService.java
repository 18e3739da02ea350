/*
 * Covers top-up packages, charging a card, subscriptions and their transaction history. The two
 * listing calls take no arguments. addCharge and addSubscription send every field as a query
 * parameter, and both return a RechargeResponse, so their results can be handled alike.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;
import dev.selmeza.oto.englizya.model.response.RechargePackage;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RechargeService {

    @GET("charges/list")
    Single<BaseResponse<List<RechargePackage>>> getChargePackages();

    @GET("subscription/transactions")
    Single<BaseResponse<List<CardRechargeHistory>>> getSubscriptionTransactions();

    /**
     * Although this call creates a charge, it is a GET. The card guid, whole-number amount and
     * payment method all travel in the query string.
     */
    @GET("charges/add")
    Single<BaseResponse<RechargeResponse>> addCharge(@Query("card") String cardGuid, @Query("amount") int amount,
                                                     @Query("paymentMethods") String payMethod);

    /**
     * Card and city ids are ints while year and month are strings. Personal fields such as the
     * national ID, job title and addresses are sent in the URL query rather than in a body.
     */
    @POST("subscription/add")
    Single<BaseResponse<RechargeResponse>> addSubscription(@Query("card_id") int cardId, @Query("city_from") int cityFrom,
                                                           @Query("city_to") int cityTo, @Query("subscription_year") String year,
                                                           @Query("subscription_month") String month, @Query("nationalID") String nationalId,
                                                           @Query("job_title") String job, @Query("work_address") String work,
                                                           @Query("home_address") String home, @Query("paymentMethod") String payWith);
}
