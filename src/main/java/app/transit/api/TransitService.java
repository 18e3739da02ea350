package app.transit.api;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.RoutesResponse;

import hh.h_2;

import java.util.List;

public interface TransitService {
    h_2<BaseResponse<List<City>>> getCities();

    h_2<BaseResponse<List<RoutesResponse>>> getRoutes(int cityId);
}
