/*
 * Holds one trip offered as available: company, details, boarding points, price, seat numbers,
 * facilities and payment methods, each tied to a response key by a NameAlias annotation. The
 * nested types all come from Trip, so this class groups existing Trip parts rather than defining
 * its own. It is a passive holder filled through the no-argument constructor and the setters, and
 * read back through the getters; no method checks or derives anything.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

public class AvailableTrip {

    @NameAlias("company")
    private Trip.Company company;
    @NameAlias("details")
    private Trip.Details details;
    @NameAlias("from")
    private Trip.Boarding fromBoarding;
    /**
     * Boxed Integer, so getPrice returns null when the response had no price, and unboxing it
     * straight into an int would throw.
     */
    @NameAlias("price")
    private Integer price;
    @NameAlias("to")
    private Trip.Boarding toBoarding;
    /**
     * Seats are kept as plain integers here, not as AvailableSeat objects; the caller has to wrap
     * them to get labels.
     */
    @NameAlias("available_seats")
    private List<Integer> availableSeats = null;
    @NameAlias("facilities")
    private List<Trip.Facility> facilities = null;
    @NameAlias("paymentMethods")
    private List<Trip.PaymentMethod> paymentMethods = null;

    public AvailableTrip() {
    }


    public List<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(List<Integer> availableSeats) {
        this.availableSeats = availableSeats;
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

    public List<Trip.Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Trip.Facility> facilities) {
        this.facilities = facilities;
    }

    public Trip.Boarding getFromBoarding() {
        return fromBoarding;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public List<Trip.PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<Trip.PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

}
