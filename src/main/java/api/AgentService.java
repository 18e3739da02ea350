/*
 * Declares the Retrofit endpoints for agent accounts: password and social-token login,
 * registration, session check, profile update, favorite routes and password reset. Each call
 * returns an RxJava Single that emits the parsed BaseResponse once or signals an error, and no
 * request is sent until the Single is subscribed.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.UserData;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AgentService {

    @FormUrlEncoded
    @POST("agent/login")
    Single<BaseResponse<UserData>> loginAgent(
            @Field("email") String email, @Field("password") String password,
            @Query("fcm_token") String fcmToken, @Query("org_id") String orgId,
            @Query("accessId") String accessId);

    /**
     * Unlike the password login, every argument here goes in the query string, the access token
     * included.
     */
    @POST("agent/login/facebook")
    Single<BaseResponse<UserData>> loginWithFacebook(
            @Query("email") String email, @Query("access_token") String accessToken,
            @Query("fcm_token") String fcmToken, @Query("org_id") String orgId,
            @Query("accessId") String accessId);

    @POST("agent/login/google")
    Single<BaseResponse<UserData>> loginWithGoogle(
            @Query("email") String email, @Query("access_token") String accessToken,
            @Query("fcm_token") String fcmToken, @Query("org_id") String orgId,
            @Query("accessId") String accessId);

    /**
     * The caller builds the whole body, so its content type and encoding come from the RequestBody
     * passed in.
     */
    @POST("agent/register")
    Single<BaseResponse<UserData>> registerAgent(
            @Body RequestBody body,
            @Query("org_id") String orgId, @Query("accessId") String accessId
        );

    @GET("agent/check")
    Single<BaseResponse<UserData>> checkAgent(@Query("accessId") String accessId);

    @POST("agent/profile/update")
    Single<BaseResponse<UserData>> updateProfile(@Body RequestBody body);

    /**
     * The route is sent both by names and by numeric city ids, and the reply is an untyped
     * BaseResponse.
     */
    @POST("agent/favorite/add")
    Single<BaseResponse> addFavorite(@Query("boardingId") int boardingId, @Query("org") String org,
                                     @Query("travelFrom") String travelFromName, @Query("travelTo") String travelToName,
                                     @Query("city_from") int travelFromId, @Query("city_to") int travelToId,
                                     @Query("tripClass") String tripClass, @Query("travelTime") String travelTime);

    /**
     * Whatever string is passed, mobile or email, is sent under the single query key email.
     */
    @POST("agent/password/reset")
    Single<BaseResponse> resetAgentPassword(@Query("email") String mobileOrEmail);
}
