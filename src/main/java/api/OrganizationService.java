/*
 * Fetches, from agent endpoints, the organization routes for one city and the organization city
 * list.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.RoutesResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrganizationService {

    /**
     * The city id is sent under the query key cityId; the parameter name code matters only in
     * Java.
     */
    @GET("agent/organizations")
    Single<BaseResponse<List<RoutesResponse>>> getOrganizations(@Query("cityId") int code);

    @GET("agent/organization/cities")
    Single<BaseResponse<List<City>>> getCities();
}
