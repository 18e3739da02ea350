/*
 * Searches trips between two cities on one date through a single path-templated GET.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SearchService {

    /**
     * Only the six braced segments vary; the fixed segments, such as 002 and All/1/1/0, are sent
     * exactly as written. The timestamp is the third parameter but fills the last path segment.
     */
    @GET("{accessCode}/{accessId}/002/search/{fromCityId}/{toCityId}/{date}/All/1/1/0/{timeStamp}")
    Single<BaseResponse<SearchResponse>> searchAvailableTrips(
            @Path("accessCode") String accessCode, @Path("accessId") int accessId,
            @Path("timeStamp") long timeStamp, @Path("fromCityId") int fromCityId,
            @Path("toCityId") int toCityId, @Path("date") String date);
}
