/*
 * Holds one saved route: company, details, the two boarding points and an id, each tied to a
 * response key by NameAlias. It can be serialized and only stores and returns values; the nested
 * types come from Trip. The id is a primitive int, so an absent value reads as 0 rather than null.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.model.Trip;

import java.io.Serializable;

public class Favorite implements Serializable {
    @NameAlias("company")
    private Trip.Company company;

    @NameAlias("details")
    private Trip.Details details;

    @NameAlias("from")
    private Trip.Boarding fromBoarding;

    @NameAlias("id")
    private int id;

    @NameAlias("to")
    private Trip.Boarding toBoarding;

    public Favorite() {
    }

    public Trip.Company getCompany() {
        return company;
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
    }

    public Trip.Details getDetails() {
        return details;
    }

    public void setDetails(Trip.Details details) {
        this.details = details;
    }

    public Trip.Boarding getFromBoarding() {
        return fromBoarding;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }


}
