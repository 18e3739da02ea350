/*
 * Fetches the subscription list as Trip.Company entries in one GET with no parameters.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

import retrofit2.http.GET;

public interface SubscriptionService {

    @GET("subscription/list")
    Single<BaseResponse<List<Trip.Company>>> getSubscriptionCompanies();
}
