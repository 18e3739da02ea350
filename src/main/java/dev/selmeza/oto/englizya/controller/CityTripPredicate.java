/*
 * Filters cities or trips depending on kind, with target holding the value to compare against: a
 * City for kind 0, a List for any other kind. For a trip, each boarding station is mapped through
 * IndexedBoardingMapper(4) and duplicates are dropped. The trip passes when any remaining value
 * satisfies TripClassOrBoardingFilter(1, list).
 */
package dev.selmeza.oto.englizya.controller;

import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.IndexedBoardingMapper;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.trips.TripClassOrBoardingFilter;

/**
 * Predicate selected by kind: 0 matches a city by id, any other kind tests a trip's distinct
 * boarding stations against the given list.
 */
public final class CityTripPredicate implements Predicate {

    public final int kind;
    public final Object target;

    public CityTripPredicate(int mode, Object parameter) {
        this.kind = mode;
        this.target = parameter;
    }

    @Override
    public final boolean test(Object input) {
        Object target1 = this.target;
        switch (kind) {
            case 0:
                return ((City) input).getId() == ((City) target1).getId();
            default:
                List cities = (List) target1;
                Stream stationsStream = ((List) ((Trip) input).getBoardingStations().stream()
                        .map(new IndexedBoardingMapper(4)).distinct()
                        .collect(Collectors.toList())).stream();
                // A null target list fails here with NullPointerException before any station is
                // tested; a trip with no boarding stations yields false, since anyMatch on an
                // empty stream is false.
                Objects.requireNonNull(cities);
                return stationsStream.anyMatch(new TripClassOrBoardingFilter(1, cities));
        }
    }
}
