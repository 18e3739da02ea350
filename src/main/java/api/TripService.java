/*
 * Fetches the details of one trip, given by boarding point, date and destination city, in a single
 * path-templated GET.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.TripResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TripService {

    /**
     * The path order differs from the parameter order: the timestamp is passed third but lands
     * last in the URL, after toCityId.
     */
    @GET("{accessCode}/{accessId}/search/trip/{boardingId}/{date}/{toCityId}/{timeStamp}")
    Single<BaseResponse<TripResponse>> searchTripDetails(
            @Path("accessCode") String accessCode, @Path("accessId") int accessId,
            @Path("timeStamp") long timeStamp, @Path("boardingId") int boardingId,
            @Path("toCityId") int travelToCityId, @Path("date") String date);
}
