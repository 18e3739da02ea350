package dev.selmeza.oto.englizya.model.response;

import dev.selmeza.oto.englizya.model.Trip;

import app.annotations.NameAlias;

import java.io.Serializable;

/**
 * The TripResponse class represents a response containing information about a trip, including the trip details,
 * maximum number of tickets per request, nearest trips, route mix, and transfer deadline.
 * Implements Serializable interface to allow instances of this class to be serialized and deserialized.
 */
public class TripResponse implements Serializable {
    @NameAlias("max_tickets_per_request")
    private int maxTicketsPerRequest;   // Maximum number of tickets allowed per request
    @NameAlias("nearestTrips")
    private String nearestTrips;
    @NameAlias("trips")
    private Trip trips; // Object containing the trip details
    @NameAlias("routeMix")
    private String routeMix;
    @NameAlias("transfer_deadline")
    String transferDeadline;    // Deadline for transferring tickets

    /**
     * Returns the maximum number of tickets per request.
     *
     * @return The maximum number of tickets per request.
     */
    public int getMaxTicketsPerRequest() {
        return maxTicketsPerRequest;
    }

    /**
     * Returns the transfer deadline.
     *
     * @return The deadline for transferring tickets.
     */
    public String getTransferDeadline() {
        return transferDeadline;
    }

    /**
     * Returns the trip details.
     *
     * @return The trip details.
     */
    public Trip getTrips() {
        return trips;
    }

    /**
     * Sets the maximum number of tickets per request.
     *
     * @param maxTicketsPerRequest The maximum number of tickets per request.
     */
    public void setMaxTicketsPerRequest(int maxTicketsPerRequest) {
        this.maxTicketsPerRequest = maxTicketsPerRequest;
    }

    /**
     * Sets the transfer deadline.
     *
     * @param transferDeadline The deadline for transferring tickets.
     */
    public void setTransferDeadline(String transferDeadline) {
        this.transferDeadline = transferDeadline;
    }

    /**
     * Sets the trip details.
     *
     * @param trips The trip details.
     */
    public void setTrips(Trip trips) {
        this.trips = trips;
    }
}
