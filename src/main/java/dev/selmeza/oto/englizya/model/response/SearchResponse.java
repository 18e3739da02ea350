/*
 * Holds a trip search result: the trips list and a per-request ticket limit. nearestTrips and
 * routeMix are mapped but have no accessors in this class.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.model.Trip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResponse implements Serializable {
    @NameAlias("max_tickets_per_request")
    private int maxTicketsPerRequest;
    @NameAlias("nearestTrips")
    private String nearestTrips;
    @NameAlias("routeMix")
    private String routeMix;
    /**
     * Starts as an empty list, so getTrips is non-null unless setTrips is given null.
     */
    @NameAlias("trips")
    private List<Trip> trips = new ArrayList<>();

    public SearchResponse() {
    }

    public int getMaxTicketsPerRequest() {
        return maxTicketsPerRequest;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public void setMaxTicketsPerRequest(int maxTicketsPerRequest) {
        this.maxTicketsPerRequest = maxTicketsPerRequest;
    }

    public void setTrips(List<Trip> trips) {
        this.trips = trips;
    }
}
