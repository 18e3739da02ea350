/*
 * Holds one booking read from a response and derives display values from it. The prices and
 * discount checks read the tickets list. The payment-method checks all lower-case paymentMethod
 * and search it for substrings. The date helpers reformat the travelDate and createdAt strings,
 * and travelHours measures between the two boarding times. Most derived methods dereference
 * tickets, seats, travelDate, createdAt or paymentMethod without a null check, so those fields
 * must be set before such calls.
 */
package dev.selmeza.oto.englizya.model.response;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Trip;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class Booking implements Serializable {
    @NameAlias("comments")
    private String comments;
    @NameAlias("company")
    private Trip.Company company;
    @NameAlias("created_at")
    private String createdAt;
    @NameAlias("details")
    Trip.Details details;
    @NameAlias("from")
    private Trip.Boarding fromBoarding;
    @NameAlias("merchant_reference")
    private String merchantReference;
    @NameAlias("paid_amount")
    private double paidAmount;
    @NameAlias("payment_code")
    private String paymentCode;
    @NameAlias("seats")
    private List<Integer> seats;
    @NameAlias("status")
    private BookingState state;
    @NameAlias("tickets")
    private List<Ticket> tickets;
    @NameAlias("to")
    private Trip.Boarding toBoarding;
    @NameAlias("total_amount")
    private double totalAmount;
    @NameAlias("travel_date")
    private String travelDate;
    @NameAlias("class")
    private Trip.Details.TripClass tripClass;

    @NameAlias("rated")
    private boolean isRated;

    /**
     * Has no NameAlias and starts true, so a booking counts as a favorite until setFavorite(false)
     * is called.
     */
    private boolean isFavorite = true;

    /**
     * Starts facilities as an empty list, so getFacilities returns non-null until setFacilities
     * replaces it.
     */
    public Booking() {
        facilities = new ArrayList<>();
    }

    @NameAlias("facilities")
    List<Trip.Facility> facilities;
    /**
     * Defaults to "OPay"; the is* payment checks call toLowerCase on this value, so setting it to
     * null makes them throw.
     */
    @NameAlias("payment_method")
    private String paymentMethod = "OPay";

    /**
     * Concatenates the seat onto an empty string, so 7 gives "7" and a null element gives "null".
     */
    public static String seatNumberToString(Integer integer) {
        return formatSeat(integer);
    }

    /**
     * Parses travelDate with the English-locale yyyy-MM-dd pattern and passes its epoch
     * milliseconds to TimeUtils.formatDateFull. If parsing fails, the stack trace is printed and
     * the current time, set when tripDate was created, is formatted instead.
     */
    public String getTravelDateFullWithFullDay() {
        String trip_date = travelDate;
        final SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date tripDate = new Date();
        try {
            tripDate = formatDate.parse(trip_date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return TimeUtils.formatDateFull(tripDate.getTime());

    }

    private static String formatSeat(Integer integer) {
        return "" + integer;
    }

    /**
     * Multiplies only the first ticket's oldPrice by the ticket count, e.g. 3 tickets with a first
     * oldPrice of 150 give 450. Returns 0.0 when there are no tickets.
     */
    public double calculateOriginalAmount() {
        if (tickets.isEmpty()) {
            return 0.0;
        } else
            return (tickets.get(0).oldPrice * tickets.size());
    }

    /**
     * Reads only the first ticket: a transferred ticket yields 25, otherwise its oldPrice; no
     * tickets yields 0.0.
     */
    public double calculateTicketPrice() {
        if (tickets.isEmpty()) {
            return 0.0;
        } else
            return tickets.get(0).getIsTransferredTicket() ? 25 : tickets.get(0).getOldPrice();
    }

    /**
     * Sums every discount on every ticket whose name equals the given type, e.g. two tickets each
     * carrying a 10 promocode discount give 20. Tickets with empty discount lists are skipped.
     */
    public double checkDiscountValue(Ticket.Discount.DiscountType tDiscount) {
        double result = 0.0;
        for (Ticket ticket : tickets) {
            List<Ticket.Discount> discounts = ticket.discounts;
            if (discounts.isEmpty()) {
                continue;
            }
            for (Ticket.Discount discount : discounts) {
                if (discount.name.equals(tDiscount)) {
                    result += discount.amount;
                }
            }
        }
        return result;
    }

    public String getComments() {
        return comments;
    }

    public Trip.Company getCompany() {
        return company;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Replaces every hyphen, so yyyy-MM-dd text becomes yyyy/MM/dd.
     */
    public String getCreatedAtForward() {
        return this.createdAt.replace("-", "/");
    }

    public Trip.Details getDetails() {
        return details;
    }

    public List<Trip.Facility> getFacilities() {
        return facilities;
    }

    public Trip.Boarding getFromBoarding() {
        return fromBoarding;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public List<Integer> getSeats() {
        return seats;
    }

    /**
     * Collectors.joining keeps list order even on a parallel stream, so [3, 14] gives "3, 14".
     */
    public String getSeatsString() {
        return seats.stream().parallel()
                .map(Booking::seatNumberToString)
                .collect(Collectors.joining(", "));
    }

    public BookingState getState() {
        return state;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public Trip.Boarding getToBoarding() {
        return toBoarding;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public String getTravelDateForward() {
        return this.travelDate.replace("-", "/");
    }

    public Trip.Details.TripClass getTripClass() {
        return tripClass;
    }

    /**
     * This method and the two below report a discount type only when its summed amount across all
     * tickets is above zero.
     */
    public boolean hasCardDiscount() {
        return checkDiscountValue(Ticket.Discount.DiscountType.wallet_Offer) > 0.0;
    }


    public boolean hasDiscount() {
        return checkDiscountValue(Ticket.Discount.DiscountType.Organization_Offer) > 0.0;
    }

    public boolean hasPromoCode() {
        return checkDiscountValue(Ticket.Discount.DiscountType.promocode) > 0.0;
    }

    /**
     * Case-insensitive substring match against the Fawaterak_A enum name plus fixed Arabic and
     * Latin spellings, so any method text that contains one of them counts.
     */
    public boolean isAman() {
        final String lowerCase = paymentMethod.toLowerCase();
        return lowerCase.contains(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A.toString().toLowerCase())
                || lowerCase.contains("امان")
                || lowerCase.contains("أمان")
                || lowerCase.contains("aman");
    }

    /**
     * Scans every ticket without stopping early; one non-cancelable ticket gives false, and an
     * empty list gives true.
     */
    public boolean isCancelable() {
        boolean result = true;
        for (Ticket t : tickets) {
           if (!t.isCancelable()) {
                result = false;
            }
        }
        return result;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Matches the lower-cased Fawry enum name or a fixed Arabic spelling anywhere in the method
     * text.
     */
    public boolean isFawry() {
        final String lowerCase = paymentMethod.toLowerCase();
        return lowerCase.contains(Trip.PaymentMethod.PAYMENT_METHOD.Fawry.toString().toLowerCase())
                || lowerCase.contains("فورى");
    }

    /**
     * Matches the lower-cased Alahlymomkn enum name or a fixed Arabic spelling.
     */
    public boolean isMomken() {
        final String lowerCase = paymentMethod.toLowerCase();
        return lowerCase.contains(Trip.PaymentMethod.PAYMENT_METHOD.Alahlymomkn.toString().toLowerCase())
                || lowerCase.contains("ممكن");
    }

    /**
     * Only checks the lower-cased OPay enum name; no Arabic alternative is tested.
     */
    public boolean isOpay() {
        return paymentMethod.toLowerCase().contains(Trip.PaymentMethod.PAYMENT_METHOD.OPay.toString().toLowerCase());
    }

    public boolean isRated() {
        return isRated;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCompany(Trip.Company company) {
        this.company = company;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetails(Trip.Details details) {
        this.details = details;
    }

    public void setFacilities(List<Trip.Facility> facilities) {
        this.facilities = facilities;
    }

    public void setFromBoarding(Trip.Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }


    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setRated(boolean rated) {
        isRated = rated;
    }

    public void setSeats(List<Integer> seats) {
        this.seats = seats;
    }

    public void setState(BookingState state) {
        this.state = state;
    }

    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    public void setToBoarding(Trip.Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public void setTripClass(Trip.Details.TripClass tripClass) {
        this.tripClass = tripClass;
    }

    /**
     * Subtracts the departure time from the arrival time in milliseconds and turns the gap into
     * hours and minutes. Example: departure 22:00 and arrival 01:30 give -20.5 hours, plus 24
     * gives 3.5, so hour 3 and minute 30.
     */
    public String travelHours() {
        long timeDifference = (toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli());
        float deltaTime = (((float) timeDifference / (60 * 60 * 1000)));
        // a negative difference means the arrival is on the next day
        if (timeDifference < 0) {
            deltaTime += 24;
        }
        int hour = (int) deltaTime;
        // Truncates rather than rounds the fractional hour, so 0.5 becomes 30 minutes.
        int minute = (int) ((deltaTime - hour) * 60);
        // The Calendar only carries the hour and minute into TimeUtils.formatTime; its other
        // fields keep the current date.
        final Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, hour);
        instance.set(Calendar.MINUTE, minute);
        return TimeUtils.formatTime(instance);
    }

    public enum BookingState {
        pending,
        booked,
        offline
    }
}
