/*
 * Holds a bus booking while it is being built, and prices it. The chosen trip, seats, cities,
 * date, card, payment method and promo code all live in one mutable object, and the price methods
 * read them again on every call. The base price is the sum of the seat prices from the trip, with
 * special seats priced separately. A promo-code or card discount comes off that base, a round trip
 * doubles or extends it, and a service fee is added. The trip must be set before any price or
 * request method runs, because each of them reads it directly.
 */
package dev.selmeza.oto.englizya.model.request;

import com.google.gson.Gson;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.Trip.PaymentMethod;
import dev.selmeza.oto.englizya.model.UserData;

import app.annotations.NameAlias;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import utils.NumberUtils;

public class Book implements Serializable {

    /**
     * The card picked for payment. checkSelectedCard compares against it by reference, and
     * validateCardBalance checks its balance.
     */
    Card card;
    City from, to;
    private boolean roundTrip;
    Date date;
    /**
     * Inner class, so creating a PromoCode needs an enclosing Book. Its fields keep the defaults
     * below until the setters change them.
     */
    public class PromoCode extends BaseObservable implements Serializable {

        @NameAlias(("PromoText"))
        private String promoText = "";

        @NameAlias(("id"))
        private Integer id;

        @NameAlias(("code"))
        private String code = "";

        @NameAlias(("max_uses"))
        private int maxUses;

        @NameAlias(("current_uses"))
        private int currentUses;

        @NameAlias(("discount_amount"))
        private double discountAmount;

        @NameAlias(("discount_percentage"))
        private float discountPercentage;

        /**
         * A value of 0 means the percentage discount has no cap; see checkDiscountValue.
         */
        @NameAlias(("max_rate"))
        private double maxRate = 0.0;

        /**
         * Expected as yyyy-MM-dd text. isExpired parses it again on every call.
         */
        @NameAlias(("valid_to"))
        private String validTo;

        @NameAlias(("round_trip"))
        private boolean roundTrip = false;

        @NameAlias(("company"))
        private Trip.Company company;


        /**
         * These static accessors read the private fields directly, without the getters.
         */
        public static double discountAmountOf(PromoCode requestBooking) {
            return requestBooking.discountAmount;
        }

        public static float discountPercentageOf(PromoCode requestBooking) {
            return requestBooking.discountPercentage;
        }

        public static double maxRateOf(PromoCode requestBooking) {
            return requestBooking.maxRate;
        }

        private boolean isExpired() {
            long currentTimeMillis = TimeUtils.currentTimeMillis();

            String dateStr = validTo;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            java.util.Date date = new java.util.Date();

            try {
                // SimpleDateFormat gives midnight at the start of the validTo day in the default
                // time zone. The code therefore counts as expired from that moment, not from the
                // end of the day.
                date = format.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return currentTimeMillis > date.getTime();
        }

        public Trip.Company getCompany() {
            return company;
        }

        public int getCurrentUses() {
            return currentUses;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public Integer getId() {
            return id;
        }

        public double getMaxRate() {
            return maxRate;
        }

        public Integer getMaxUses() {
            return maxUses;
        }

        /**
         * Falls back from promoText to code, and then to an empty string. The empty result is what
         * the price methods use to mean no code is entered.
         */
        public String getPromoText() {
            if (promoText != null && !promoText.isEmpty()) {
                return promoText;
            } else if (code != null && !code.isEmpty()) {
                return code;
            } else {
                return "";
            }
        }

        public String getValidTo() {
            return validTo;
        }

        public boolean isRoundTrip() {
            return roundTrip;
        }

        /**
         * Needs non-empty text or code, at least one use left (maxUses greater than currentUses),
         * and a validTo date that has not passed.
         */
        public boolean isValid() {
            if (((code != null && !code.isEmpty()) || !getPromoText().isEmpty()) && maxUses > currentUses && !isExpired()) {
            return true;
            }
            else {
                return false;
            }
        }

        /**
         * Same use and expiry checks as isValid, without requiring any text. A code with empty
         * text can still pass here.
         */
        public boolean isValidCode() {
            if (maxUses > currentUses && !isExpired()) {
            return true;
            }
            else {
                return false;
            }
        }

        public void setCompany(Trip.Company company) {
            this.company = company;
        }

        public void setCurrentUses(int currentUses) {
            this.currentUses = currentUses;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMaxRate(double maxRate) {
            this.maxRate = maxRate;
        }

        public void setMaxUses(int maxUses) {
            this.maxUses = maxUses;
        }

        public void setPromoText(String promoText) {
            this.promoText = promoText;
        }

        public void setRoundTrip(boolean roundTrip) {
            this.roundTrip = roundTrip;
        }

        public void setValidTo(String validTo) {
            this.validTo = validTo;
        }
    }

    /**
     * Starts empty. setSeats replaces the whole list, and getSeats hands out the live list rather
     * than a copy.
     */
    List<BusUnit> seats = new ArrayList<>();
    UserData userData = new UserData();
    Location location = new Location();
    PaymentMethod.PAYMENT_METHOD paymentMethod = PaymentMethod.PAYMENT_METHOD.TazcaraWallet;
    PaymentMethod.OPayType oPayType = PaymentMethod.OPayType.ALL;

    // trip
    Trip trip;

    /**
     * Defaults to an empty PromoCode, so getPromoText returns "" and no discount applies until a
     * real code is set.
     */
    PromoCode promoCode = new PromoCode();

    {
        // Each new Book defaults its travel date to the current time from TimeUtils; setDate
        // replaces it.
        date = new Date(TimeUtils.currentTimeMillis());
    }

    /**
     * Total for paying with a card, with the fee included. Example: two regular seats at 100 with
     * a 10% promo and no cap give 200 - 20 = 180, and the fee makes it 190. As a round trip with a
     * promo that is not round-trip, it becomes 180 + 200 = 380, then 390.
     */
    public float calculateTotalPrice(Card card) {
        List<BusUnit> seatsTmp = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        float value = 0;

        for (BusUnit seatNumber : seatsTmp) {
            // A seat costs the special price when its number is in the trip's special seat list,
            // and the regular price otherwise.
            value += specialSeats.contains(seatNumber.getSeatNo()) ? getTrip().getSpecialSeatsPrice() : getTrip().getPrice();
        }

//        promo code
        if (!promoCode.getPromoText().isEmpty()) {
            // Runs whenever promo text is non-empty. checkDiscountValue returns 0 unless
            // hasPromoCode is true, so a code with no amount and no percentage takes nothing off.
            value -= checkDiscountValue();
        }

//        card discount
        if (card != null && promoCode.getPromoText().isEmpty()) {
            // The card discount applies only when no promo text is present. discountCash 1 means a
            // fixed amount, 0 means a percentage of the value so far, and any other value gives no
            // discount.
            if (card.getDiscountCash() == 1) {
                value -= card.getDiscountAll();
            } else if (card.getDiscountCash() == 0) {
                // Percentage of the price after seats are summed. For example, discountAll 20 on a
                // value of 200 takes 40 off.
                value -= (float) card.getDiscountAll() / 100 * value;
            }
        }

        if (roundTrip) {
            // With a promo that is not round-trip, only the outbound leg is discounted:
            // calculateRoundTripValue adds the undiscounted subtotal for the return leg. Otherwise
            // the discounted value is simply doubled.
            if (hasPromoCode() && !promoCode.isRoundTrip()) {
                value += calculateRoundTripValue();
            } else {
                value *= 2;
            }
        }

        // A discount larger than the price would go negative, so the value is clamped to 0 before
        // the fee.
        value = value < 0 ? 0 : value;

        // Adds a flat 10 when the value is 50 or more, and 20% below that. For example, 30 becomes
        // 36 and 50 becomes 60.
        return (float) (value + (value >= 50 ? 10 : value * .2));
    }

    /**
     * Same steps as the card version, but with no card discount and no clamp at 0. The fee is
     * added only when withTax is true.
     */
    public float calculateTotalPrice(boolean withTax) {
        List<BusUnit> seatsTmp = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        float value = 0;

        for (BusUnit seatNumber : seatsTmp) {
            value += specialSeats.contains(seatNumber.getSeatNo()) ? getTrip().getSpecialSeatsPrice() : getTrip().getPrice();
        }

//        promo code
        if (!promoCode.getPromoText().isEmpty()) {
            value -= checkDiscountValue();
        }

        if (roundTrip) {
            if (hasPromoCode() && !promoCode.isRoundTrip()) {
                value += calculateRoundTripValue();
            } else {
                value *= 2;
            }
        }

        if (withTax) {
            value = (float) (value + (value >= 50 ? 10 : value * .2));
        }

        return value;
    }

    /**
     * The price of the return leg, or 0 for a one-way booking.
     */
    public double calculateRoundTripValue() {
        if (!roundTrip) return 0;

        // With a round-trip promo, calculateTotalPrice(false) takes its doubling branch, so
        // halving it gives one discounted leg and the call does not loop back here. Otherwise it
        // returns the full undiscounted subtotal.
        return promoCode.isRoundTrip() ? calculateTotalPrice(false) / 2 : calculateSubtotalPrice();
    }

    public float calculateSubtotalPrice() {
        List<BusUnit> seatsTmp = getSeats();
        List<Integer> specialSeats = getTrip().getSpecialSeats();
        float value = 0;

        for (BusUnit seatNumber : seatsTmp) {
            value += specialSeats.contains(seatNumber.getSeatNo()) ? getTrip().getSpecialSeatsPrice() : getTrip().getPrice();
        }
        return value;
    }

    /**
     * A fixed amount takes precedence over a percentage. The percentage applies to the
     * undiscounted subtotal and is capped at maxRate. Example: 15% of 400 is 60, so a maxRate of
     * 50 gives 50, and a maxRate of 0 gives 60.
     */
    public double checkDiscountValue() {
        double value = 0;
        if (hasPromoCode()) {
            if (PromoCode.discountAmountOf(promoCode) > 0) {
                value += PromoCode.discountAmountOf(promoCode);
            } else if (PromoCode.discountPercentageOf(promoCode) > 0) {
                float discountRate = PromoCode.discountPercentageOf(promoCode) / 100;

                double incomingRate = calculateSubtotalPrice() * discountRate;
                if (incomingRate <= PromoCode.maxRateOf(promoCode) || PromoCode.maxRateOf(promoCode) == 0) {
                    value += incomingRate;
                } else {
                    value += PromoCode.maxRateOf(promoCode);
                }
            }
        }

        return value;
    }

    public boolean checkSelectedCard(Card card) {
        // Reference equality, so only the same Card instance matches, not an equal copy.
        return this.card != null && this.card == card;
    }

    public boolean checkSelectedPaymentMethod(PaymentMethod.PAYMENT_METHOD paymentMethod) {
        return this.paymentMethod.equals(paymentMethod);
    }

    public void clearSeats() {
        seats.clear();
    }

    public static String seatNumberText(BusUnit unit) {
        return String.valueOf(unit.getSeatNo());
    }

    public String discountValue() {
        return NumberUtils.formatAmount(String.valueOf(checkDiscountValue()));
    }

    /**
     * Builds one Request per seat. All of them share the trip's boarding point id, destination
     * city id and the booking's day date, and the list is serialized as a JSON array with Gson. No
     * seats gives "[]".
     */
    public String generateRequestData() {
        List<Request> requestDataList = new ArrayList<>();
        for (int i = 0; i < seats.size(); i++) {
            Request requestData = new Request();
            requestData.setBoardingPoint(trip.getFromBoarding().getBoardingPoint().getId());
            requestData.setTravelTo(trip.getToBoarding().getCity().getId());
            requestData.setSeatNumber(seats.get(i).getSeatNo());
            requestData.setTravelDate(date.getDayDate());
            requestDataList.add(requestData);
        }
        return new Gson().toJson(requestDataList);
    }

    public Card getCard() {
        return card;
    }

    public City getFromCity() {
        return from;
    }

    public Date getDate() {
        return date;
    }

    public Location getLocation() {
        return location;
    }

    public PaymentMethod.OPayType getOPayType() {
        return oPayType;
    }

    public PaymentMethod.PAYMENT_METHOD getPaymentMethod() {
        return paymentMethod;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    public boolean getRoundTrip() {
        return roundTrip;
    }

    public List<BusUnit> getSeats() {
        return seats;
    }

    public String getSeatsString() {
        // Comma-separated seat numbers. Collectors.joining keeps list order even on a parallel
        // stream, and an empty list gives "".
        return seats.stream().parallel().map((item) -> "" + item.getSeatNo()).collect(Collectors.joining(", "));
    }

    public City getToCity() {
        return to;
    }

    public Trip getTrip() {
        return trip;
    }

    public UserData getUser() {
        return userData;
    }

    public boolean hasPromoCode() {
        // True only when a percentage or an amount above 0 is set. Promo text alone does not
        // count.
        return promoCode != null && (PromoCode.discountPercentageOf(promoCode) > 0 || PromoCode.discountAmountOf(promoCode) > 0);
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setFromCity(City from) {
        this.from = from;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setPaymentMethod(PaymentMethod.PAYMENT_METHOD paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setSeats(List<BusUnit> seats) {
        this.seats = seats;
    }

    public void setToCity(City to) {
        this.to = to;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public void setoPayType(PaymentMethod.OPayType oPayType) {
        this.oPayType = oPayType;
    }

    /**
     * False when no card is chosen. Otherwise it compares the card-priced total, including the
     * card discount and the fee, with the card balance.
     */
    public boolean validateCardBalance() {
        if (card == null) return false;
        return calculateTotalPrice(card) <= card.getCardBalance();
    }

    /**
     * One seat's entry in generateRequestData's JSON output. It is an inner class, so each
     * instance belongs to a Book.
     */
    public class Request {
        private int travelTo;
        private int boardingPoint;
        private int seatNumber;
        private String travelDate;

        public int getBoardingPoint() {
            return boardingPoint;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public String getTravelDate() {
            return travelDate;
        }

        public int getTravelTo() {
            return travelTo;
        }

        public void setBoardingPoint(int boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        public void setSeatNumber(int seatNumber) {
            this.seatNumber = seatNumber;
        }

        public void setTravelDate(String travelDate) {
            this.travelDate = travelDate;
        }

        public void setTravelTo(int travelTo) {
            this.travelTo = travelTo;
        }
    }
}
