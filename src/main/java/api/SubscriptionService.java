package api;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

import retrofit2.http.GET;

public interface SubscriptionService {

    @GET("subscription/list")
    hh.h_2<BaseResponse<List<Trip.Company>>> getSubscriptionCompanies();
}
