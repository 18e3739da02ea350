/*
 * Implements the transit lookups over an OrganizationService obtained once from the object passed
 * to the constructor. Each method returns that service's Single directly, with no mapping or
 * caching.
 */
package app.transit.api;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.response.RoutesResponse;

import ek.g0_2;

import io.reactivex.Single;

import java.util.List;

import api.OrganizationService;

public final class TransitServiceImpl implements TransitService
{
    public final OrganizationService api;

    public TransitServiceImpl(g0_2 retrofit)
    {
        Object service = retrofit.b(OrganizationService.class);
        this.api = (OrganizationService) service;
    }
    @Override
    public final Single<BaseResponse<List<City>>> getCities() {
        Single<BaseResponse<List<City>>> cities = api.getCities();
        return cities;
    }

    @Override
    public final Single<BaseResponse<List<RoutesResponse>>> getRoutes(int cityId) {
        // A city's routes come from the organizations endpoint, which is passed the same city id.
        return api.getOrganizations(cityId);
    }
}
