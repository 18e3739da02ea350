/*
 * Models one bookable trip as Gson maps it from the server: prices, seat lists, origin and
 * destination Boarding entries, the operating Company, nested Details and the payment methods
 * offered. The nested types carry the parts of the trip, and Boarding.TimeModel turns the raw
 * timestamp string into dates and labels through TimeUtils. Several answers are derived rather
 * than stored. discountIncluded compares the two prices. The is…Enabled methods scan
 * paymentMethods by name. travelHours needs both fromBoarding and toBoarding, each with a
 * TimeModel, to be set before it is called. Favorite state lives in an ObservableBoolean, so
 * bindings can watch it directly.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypePresenter;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import utils.NumberUtils;

public class Trip extends BaseObservable implements Serializable {

    @SerializedName("chart")
    BusChart chart;

    /**
     * True only when oldPrice is strictly greater than price. For example, price 80 with oldPrice
     * 100 gives true. Equal prices, or an oldPrice left at its default 0, give false. The != test
     * is implied by the > test.
     */
    public boolean discountIncluded() {
        return this.price != this.oldPrice && this.oldPrice > this.price;
    }

    public enum TripAvailability {
        Offline, Online;
    }

    public class Route extends BaseObservable implements Serializable {

    }

    /**
     * getName comes from BaseModel. The is…Enabled methods on Trip match that name against these
     * enum constants and against lowercase substrings.
     */
    public static class PaymentMethod extends BaseModel {
        public enum PAYMENT_METHOD {
            FawryPay, CreditCard, AAIB, TazcaraWallet, TazcaraWalletSubscriptions, Fawry, OPay, Opay, Fawaterak_F, Fawaterak_A, Alahlymomkn;
        }

        public enum OPayType {
            BankCard, MWALLET, Bankinstallment, VALU, ReferenceCode, ALL, Shahry, OPAYNOW

        }
    }


    public static class Company extends BaseModel {


        @SerializedName("profile_image")
        private String profileImage;
        @SerializedName("type")
        private CompanyType companyType;
        @SerializedName("email")
        private String email;
        @SerializedName("phone")
        private String phone;
        @SerializedName("rate")
        private float rating;

        @SerializedName("star_rate")
        private float starRate;

        @SerializedName("website")
        private String website;


        @SerializedName("base_id")
        int baseId;

        public int getBaseId() {
            return baseId;
        }

        public void setBaseId(int baseId) {
            this.baseId = baseId;
        }

        @SerializedName("official_name")
        private String officialName;
        /**
         * Defaults to 120 seconds when the response omits ticketHoldSeconds. It is exposed as
         * getPendingSeconds and setPendingSeconds rather than under its field name.
         */
        @SerializedName("ticketHoldSeconds")
        private int pendingAllowedTime = 2 * 60; // in seconds

        /**
         * Read by isTransferAllowed. At the default of 5, a transfer needs more than 18,000,000 ms
         * left before departure.
         */
        @SerializedName("transferDeadlineHours")
        private int transferDeadlineHours = 5;
        @SerializedName("terms")
        private String terms = "";

        @SerializedName("destinations")
        private List<City> cities = new ArrayList<>();

        List<Card> cards = new ArrayList<>();

        public List<Card> getCards() {
            return cards;
        }

        public List<City> getCities() {
            return cities;
        }

        public CompanyType getCompanyType() {
            return companyType;
        }

        public String getEmail() {
            return email;
        }

        public String getOfficialName() {
            return officialName;
        }

        public int getPendingSeconds() {
            return pendingAllowedTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public float getRating() {
            return rating;
        }

        public float getStarRate() {
            return starRate;
        }

        public String getTerms() {
            return terms;
        }

        public int getTransferDeadlineHours() {
            return transferDeadlineHours;
        }

        public String getWebsite() {
            return website;
        }

        /**
         * Subtracts the current time from the departure time in the model's timestamp and compares
         * the result with the deadline converted to milliseconds. With a 5-hour deadline,
         * departure 6 hours away gives true, while exactly 5 hours or less gives false. A past
         * departure gives a negative gap and also false.
         */
        public boolean isTransferAllowed(Boarding.TimeModel model) {
            boolean b = TimeUtils.parseDateTimeMillis(model.getTimestamp()) - TimeUtils.currentTimeMillis() > transferDeadlineHours * 60 * 60 * 1000;
            return b;
        }

        public void setCards(List<Card> cards) {
            this.cards = cards;
        }

        public void setCities(List<City> destinations) {
            this.cities = destinations;
        }

        public void setCompanyType(CompanyType companyType) {
            this.companyType = companyType;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOfficialName(String officialName) {
            this.officialName = officialName;
        }

        public void setPendingSeconds(int pendingSeconds) {
            this.pendingAllowedTime = pendingSeconds;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        /**
         * Takes an int but stores it in a float field. A caller cannot set a fractional star rate
         * through this setter, though Gson can.
         */
        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public void setTransferDeadlineHours(int transferDeadlineHours) {
            this.transferDeadlineHours = transferDeadlineHours;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        /**
         * Each JSON type letter carries its TransitType: A is intercity and B is local_transit.
         */
        public enum CompanyType {
            A(TransitTypePresenter.TransitType.intercity), B(TransitTypePresenter.TransitType.local_transit);


            public TransitTypePresenter.TransitType getTransitType() {
                return transitType;
            }

            /**
             * Enum constants are single shared instances. Changing the transit type here changes
             * it for every CompanyType reference in the running app.
             */
            public void setTransitType(TransitTypePresenter.TransitType transitType) {
                this.transitType = transitType;
            }

            TransitTypePresenter.TransitType transitType;

            CompanyType(TransitTypePresenter.TransitType transitType) {
                this.transitType = transitType;
            }
        }
    }


    public static class Boarding extends BaseObservable implements Serializable {

        public BoardingPoint getBoardingPoint() {
            return boardingPoint;
        }

        public void setBoardingPoint(BoardingPoint boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        @SerializedName("boarding_point")
        private BoardingPoint boardingPoint;

        @SerializedName("date")
        private TimeModel timeModel;
        /**
         * Starts as an empty Location, so getLocation is non-null unless the JSON sends null or
         * setLocation(null) is called.
         */
        @SerializedName("location")
        private Location location = new Location();
        @SerializedName("city")
        private City city;

        private boolean selected = false;

        public City getCity() {
            return city;
        }

        public void setCity(City city) {
            this.city = city;
        }

        public boolean getSelected() {
            return selected;
        }

        /**
         * Calls notifyChange so list items bound to getSelected redraw when selection moves.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyChange();
        }

        public TimeModel getTimeModel() {
            return timeModel;
        }

        public void setTimeModel(TimeModel time) {
            this.timeModel = time;
        }

        public Location getLocation() {
            return location;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        /**
         * An inner, non-static class, so each instance is tied to an enclosing Boarding. Every
         * date method re-parses the raw timestamp string on each call, and nothing is cached.
         */
        public class TimeModel extends BaseModel {

            @SerializedName("timestamp")
            String timestamp;

            public String getTimeString() {
                return TimeUtils.formatTimeFromString(timestamp);
            }

            public long getTimeMilli() {
                return TimeUtils.parseDateTimeMillis(timestamp);
            }

            /**
             * Shortens the Arabic period word in name. The morning word becomes "ص", and the noon
             * or evening word becomes "م". Only the first branch that matches runs. A name with
             * none of the words comes back unchanged.
             */
            public String getTime() {
                String nName = "";
                // The test checks the shorter stem, but the replacement targets the full word. A
                // name holding only the stem therefore passes the check and comes back unchanged.
                if (name.contains("صباح")) {
                    nName = name.replace("صباحا", "ص");
                } else if (name.contains("ظهرا")) {
                    nName = name.replace("ظهرا", "م");
                } else if (name.contains("مساءا")) {
                    nName = name.replace("مساءا", "م");
                } else {
                    nName = name;
                }
                return nName;
            }

            public boolean isToday() {
                long l = TimeUtils.parseDateTimeMillis(timestamp);
                return TimeUtils.isSameDay(l);
            }

            /**
             * Moves both instants to 00:05:00.000 on their own day, after moving "now" forward one
             * day. Equal results mean the trip falls on the next calendar day. Calendar.add rolls
             * the day into the next year at year end.
             */
            public boolean isTomorrow() {
                long l = TimeUtils.parseDateTimeMillis(timestamp);
                Calendar c = Calendar.getInstance();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 5);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                c.add(Calendar.DAY_OF_YEAR, 1);

                // Built the same way as c, so only the calendar day of the trip decides the
                // comparison. The time of day does not.
                Calendar date = Calendar.getInstance();
                date.setTime(new Date(l));
                date.set(Calendar.HOUR_OF_DAY, 0);
                date.set(Calendar.MINUTE, 5);
                date.set(Calendar.SECOND, 0);
                date.set(Calendar.MILLISECOND, 0);
                return c.getTime().equals(date.getTime());
            }

            /**
             * The ISO form comes from TimeUtils.formatIsoDate, with no local formatting here.
             */
            public String getYearMonthDay() {
                long l = TimeUtils.parseDateTimeMillis(timestamp);
                return TimeUtils.formatIsoDate(l);
            }

            /**
             * Expects "yyyy-MM-dd HH:mm:ss". On a ParseException only the trace is printed, and
             * myDate keeps the current time, so the label shows now instead of failing.
             */
            public String formalDateWithTime() {
                String timestamp_date = timestamp;
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

                Date myDate = new Date();
                try {
                    myDate = formatter.parse(timestamp_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The Calendar round trip below only carries these millis into a new Date. The
                // output depends on TimeUtils.toMillis and the default time zone.
                long l = TimeUtils.toMillis(myDate.getTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(l));
                Date date = new Date();
                date.setTime(calendar.getTimeInMillis());

                // Produces the full English weekday name, day/month/year, a 12-hour clock and an
                // AM/PM marker.
                SimpleDateFormat formatter2 = new SimpleDateFormat("EEEE, dd/MM/yyyy hh:mm aaa", Locale.ENGLISH);

                String strDate = formatter2.format(date);
                return strDate;
            }

            public String getDayMonthYear() {
                long l = TimeUtils.toMillis(TimeUtils.parseDateTimeMillis(timestamp));
                // DateFormat.format accepts a Number as epoch millis, so the long is boxed and
                // formatted directly.
                return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(l);
            }

            public String getTimeWithDay() {
                return TimeUtils.formatDateWithDay(TimeUtils.parseDateTimeMillis(timestamp));
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }

        public static class BoardingPoint extends BaseModel {

            @SerializedName("hint")
            String hint = "";

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            /**
             * Keeps the first two space-separated words when there are more than two. For example,
             * "North Gate Main Hall" becomes "North Gate". Names of one or two words come back as
             * they are. Repeated spaces produce empty tokens, and those count toward the limit.
             */
            public String shortName() {

                String nName = name;
                String[] split = nName.split(" ");
                if (split.length > 2)
                    nName = split[0] + " " + split[1];
                return nName;
            }
        }

    }

    public class Bus extends BaseObservable implements Serializable {

        int seats = 0;
        @SerializedName("booked_seats")
        int bookedSeats = 0;


        public int getBookedSeats() {
            return bookedSeats;
        }

        public int getSeats() {
            return seats;
        }

        /**
         * Treats more than 18 seats as a bus. 19 gives true, while 18 or the default 0 gives
         * false.
         */
        public boolean isBus() {
            return seats > 18;
        }

        public void setBookedSeats(int bookedSeats) {
            this.bookedSeats = bookedSeats;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }
    }

    /**
     * An inner class: the field initializer on Trip creates one bound to that Trip. Gson can
     * replace it with a parsed instance under "details".
     */
    public class Details implements Serializable {

        @SerializedName("trip")
        TripInfo tripInfo;
        @SerializedName("route")
        List<Boarding> route = new ArrayList<>();

        /**
         * Filled from details.facilities. The Trip-level facilities list below is a separate list
         * read from the top-level key.
         */
        @SerializedName("facilities")
        private List<Facility> facilities = new ArrayList<>();


        @SerializedName("class")
        TripClass tripClass;

        @SerializedName("bus")
        Bus bus;

        public Details() {

        }

        public Bus getBus() {
            return bus;
        }

        public List<Facility> getFacilities() {
            return facilities;
        }

        public List<Boarding> getRoute() {
            return route;
        }

        public TripClass getTripClass() {
            return tripClass;
        }

        public TripInfo getTripInfo() {
            return tripInfo;
        }

        public void setBus(Bus bus) {
            this.bus = bus;
        }

        public void setFacilities(List<Facility> facilities) {
            this.facilities = facilities;
        }

        public void setRoute(List<Boarding> route) {
            this.route = route;
        }

        public void setTripClass(TripClass tripClass) {
            this.tripClass = tripClass;
        }

        public void setTripInfo(TripInfo tripInfo) {
            this.tripInfo = tripInfo;
        }

        public class TripClass extends BaseModel {

        }

        public class TripInfo extends BaseModel {

            /**
             * Online is the default when the key is missing.
             */
            @SerializedName("availability")
            TripAvailability availability = TripAvailability.Online;

            public TripInfo() {

            }

            /**
             * Calling equals on the constant makes a null availability, as from an explicit JSON
             * null, return false rather than throw.
             */
            public boolean isOffline() {
                return TripAvailability.Offline.equals(availability);
            }
        }
    }

    /**
     * Starts non-null so getDetails works before any JSON arrives. The nested lists then start
     * empty and tripInfo, tripClass and bus start null.
     */
    @SerializedName("details")
    private Details details = new Details();

    @SerializedName("facilities")
    private List<Facility> facilities = new ArrayList<>();

    @SerializedName("from")
    private Boarding fromBoarding;

    @SerializedName("to")
    private Boarding toBoarding;


    @SerializedName("price")
    private double price;

    /**
     * A plain double defaults to 0 when the key is absent, which keeps discountIncluded false.
     */
    @SerializedName("old_price")
    double oldPrice;


    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    /**
     * Read by every is…Enabled method. Each one walks this list in order and stops at the first
     * match, so an empty list gives false.
     */
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods = new ArrayList<>();


    @SerializedName("discountPercentage")
    int discountPercentage;

    @SerializedName("discountAmount")
    double discountAmount;

    @SerializedName("specialSeatsPrice")
    double specialSeatsPrice;

    int offer = 0;

    @SerializedName("company")
    private Company company;

    @SerializedName("specialSeats")
    List<Integer> specialSeats = new ArrayList<>();

    @SerializedName("bookedSeats")
    List<Integer> bookedSeats = new ArrayList<>();

    @SerializedName("boarding_list")
    private List<Boarding> boardingStations;

    @SerializedName("round_trip_voucher")
    double roundTripVoucher = 0;

    @SerializedName("round_trip_voucher_cash")
    int roundTripVoucherCash = 0;
    /**
     * Held as an ObservableBoolean so bindings can watch the flag directly. setFavorite also
     * raises notifyChange for views bound to the Trip itself.
     */
    ObservableBoolean isFavorite = new ObservableBoolean(false);

    public List<Boarding> getBoardingStations() {
        return boardingStations;
    }

    public List<Integer> getBookedSeats() {
        return bookedSeats;
    }

    public BusChart getChart() {
        return chart;
    }

    public Company getCompany() {
        return company;
    }

    public Details getDetails() {
        return details;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public Boarding getFromBoarding() {
        return fromBoarding;
    }

    public int getOffer() {
        return offer;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public double getPrice() {
        return price;
    }


    /**
     * price + "" uses Double.toString, so 150 arrives at NumberUtils.formatAmount as "150.0".
     */
    public String getPriceString() {
        return NumberUtils.formatAmount(getPrice() + "");
    }

    public double getRoundTripVoucher() {
        return roundTripVoucher;
    }

    public int getRoundTripVoucherCash() {
        return roundTripVoucherCash;
    }

    public List<Integer> getSpecialSeats() {
        return specialSeats;
    }

    public double getSpecialSeatsPrice() {
        return specialSeatsPrice;
    }


    public Boarding getToBoarding() {
        return toBoarding;
    }

    public boolean isAhalyMomkenEnabled() {
        boolean isahalymomnkEnabled = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod model = paymentMethods.get(i);
            // The match is case-insensitive on the substring "alahlymomkn". Any name containing it
            // passes, and an exact "Alahlymomkn" satisfies the same test.
            if (model.getName().toLowerCase().contains("alahlymomkn") || model.getName().equals(PaymentMethod.PAYMENT_METHOD.Alahlymomkn.name())) {
                isahalymomnkEnabled = true;
                break;
            }
        }

        return isahalymomnkEnabled;

    }

    public boolean isAmanEnabled() {
        boolean isAmanEnabled = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod model = paymentMethods.get(i);
            // Accepts the exact name "Fawaterak_A" or any name whose lowercase form contains
            // "aman".
            if (model.getName().equals(PaymentMethod.PAYMENT_METHOD.Fawaterak_A.toString()) || model.getName().toLowerCase().contains("aman")) {
                isAmanEnabled = true;
                break;
            }
        }

        return isAmanEnabled;

    }

    public boolean isCreditCardEnabled() {

        boolean isAAIBEnabled = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod model = paymentMethods.get(i);
            // A method counts only if its lowercase name contains "opay". That is the same test
            // isOPayEnabled uses.
            if (model.getName().toLowerCase().contains("opay") || model.getName().toLowerCase().contains("OPay")) {
                isAAIBEnabled = true;
                break;
            }
        }

        return isAAIBEnabled;
    }
    public ObservableBoolean isFavorite() {
        return isFavorite;
    }

    public boolean isFawryEnabled() {
        boolean isFawryEnabled = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod model = paymentMethods.get(i);
            // Accepts any name containing "fawry" in any case, or the exact name "Fawaterak_F".
            if (model.getName().toLowerCase().contains("fawry") || model.getName().equals(PaymentMethod.PAYMENT_METHOD.Fawaterak_F.name())) {
                isFawryEnabled = true;
                break;
            }
        }
        return isFawryEnabled;
    }

    public boolean isOPayEnabled() {
        boolean isOpayEnabled = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod model = paymentMethods.get(i);
            // Case-insensitive, so "OPay", "Opay" and "opay_card" all match.
            if (model.getName().toLowerCase().contains("opay")) {
                isOpayEnabled = true;
                break;
            }
        }
        return isOpayEnabled;
    }

    public boolean offerIncluded() {
        return offer > 0;
    }


    public void setBoardingStations(List<Boarding> boarding_list) {
        this.boardingStations = boarding_list;
    }

    public void setBookedSeats(List<Integer> booked_seats) {
        this.bookedSeats = booked_seats;
    }

    public void setChart(BusChart chart) {
        this.chart = chart;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    /**
     * Sets the observable flag and also notifies on the Trip, so both kinds of binding see the
     * change.
     */
    public void setFavorite(boolean isFavorite) {
        this.isFavorite.set(isFavorite);
        notifyChange();
    }

    /**
     * Notifies observers, whereas setToBoarding below does not. A view that depends only on
     * toBoarding will not refresh on its own.
     */
    public void setFromBoarding(Boarding boarding) {
        this.fromBoarding = boarding;
        notifyChange();
    }

    public void setOffer(int isDefault) {
        this.offer = isDefault;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRoundTripVoucher(double roundTrip) {
        this.roundTripVoucher = roundTrip;
    }

    public void setRoundTripVoucherCash(int roundTripVoucherCash) {
        this.roundTripVoucherCash = roundTripVoucherCash;
    }

    public void setSpecialSeats(List<Integer> specialSeats) {
        this.specialSeats = specialSeats;
    }

    public void setSpecialSeatsPrice(double specialSeatsPrice) {
        this.specialSeatsPrice = specialSeatsPrice;
    }


    public void setToBoarding(Boarding boarding) {
        this.toBoarding = boarding;
    }

    /**
     * Needs fromBoarding and toBoarding with their TimeModels set. A missing one throws
     * NullPointerException at the first dereference.
     */
    public String travelHours() {

        // milliseconds to hours; a negative span wraps past midnight
        float deltaHours = (toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli()) / 3.6E06F;
        // For example, a raw delta of -21.25 becomes 2.75 hours.
        if (deltaHours < 0)
            deltaHours = 24 + deltaHours;
        int hours = (int) deltaHours;
        // The fraction is truncated, not rounded. 2.75 hours gives 2 h 45 min, and 2.999 hours
        // gives 59 minutes, not 60.
        int minutes = (int) ((deltaHours - hours) * 60);
        // Starts from the current date and time. Only hour and minute are overwritten, and the
        // formatter is expected to show only those. Hours past 23 roll into the next day because
        // Calendar is lenient by default.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, minutes);
        return TimeUtils.formatTime(c);
    }

    public static class Facility implements Serializable {

        /**
         * A single static array shared by all Facility instances. Since it is a public array, its
         * elements can be reassigned from anywhere.
         */
        static public int[] facilitiesIconSets = {2131231023
                , 2131231024
                , 2131231025
                , 2131231026
                , 2131231027
                , 2131231028
                , 2131231029
                , 2131231030
                , 2131231031
                , 2131231022};

        String color;
        String icon;
        int id;
        String name;

        public String getColor() {
            return color;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }


        public String getName() {
            return name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
