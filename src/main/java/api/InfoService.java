/*
 * Retrieves read-only reference data: rating reasons, static content pages by numeric id, and the
 * search city list filtered by an org string.
 */
package api;

import io.reactivex.Single;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.StaticInfo;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InfoService {

    @GET("books/rate/reason")
    Single<BaseResponse<List<BaseModel>>> getRateReasons();

    /**
     * The page id fills the path, so page 3 is requested as page/3.
     */
    @GET("page/{id}")
    Single<BaseResponse<StaticInfo>> getStaticPage(@Path("id") int pageId);

    @GET("search/data")
    Single<BaseResponse<List<City>>> searchData(@Query("org") String org);
}
