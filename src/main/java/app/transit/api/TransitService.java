/*
 * Declares two transit lookups as RxJava Singles: all cities, and the routes of one city given its
 * id.
 */
package app.transit.api;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.RoutesResponse;

import io.reactivex.Single;

import java.util.List;

public interface TransitService {
    Single<BaseResponse<List<City>>> getCities();

    Single<BaseResponse<List<RoutesResponse>>> getRoutes(int cityId);
}
