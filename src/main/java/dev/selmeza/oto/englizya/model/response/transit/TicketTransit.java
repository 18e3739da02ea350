/*
 * Represents one transit ticket and its sale details, with nested types for the passenger
 * category, the extra info recorded at sale time, and each ticket type with its price and
 * destination. A new TicketTransit owns a TicketExtraInfo, which points to the chosen Category and
 * TicketType; setting either of those fires notifyChange so bound views refresh. Helpers format
 * the stored timestamp as a 24-hour clock string or, through TimeUtils, as a full date, and return
 * tripDate with slashes in place of hyphens.
 */
package dev.selmeza.oto.englizya.model.response.transit;

import androidx.databinding.BaseObservable;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Trip;

import app.annotations.NameAlias;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TicketTransit extends BaseObservable implements Serializable {

    /**
     * date and tripDate are strings kept exactly as given and are separate from timeStamp; only
     * tripDate is reshaped, by getTripDateForward.
     */
    String date;
    int driverId;
    /**
     * Starts as an empty string, so getId returns no null unless setId is given null.
     */
    String id = "";
    double price;
    /**
     * Created with the ticket so getTicketExtraInfo is non-null at first; setTicketExtraInfo can
     * still replace it, even with null.
     */
    TicketExtraInfo ticketExtraInfo = new TicketExtraInfo();
    /**
     * Read as milliseconds since the epoch, since getTime24InSeconds passes it to Date.setTime.
     */
    long timeStamp;
    TransitTrip trip;
    String tripDate;
    String tripId;

    /**
     * Passenger category as read from a response: flags kept as ints, amounts as floats, and the
     * ticket types it offers. defaultCat and selected carry no NameAlias and are held as local
     * state through their setters.
     */
    public static class Category extends BaseObservable implements Serializable {
        @NameAlias("acceptSend")
        private int acceptSend;
        @NameAlias("addedAmount")
        private float addedAmount;
        @NameAlias("cert_req")
        private Integer certReq;
        @NameAlias("created_at")
        private String createdAt;
        @NameAlias("credit")
        private float credit;
        boolean defaultCat;
        @NameAlias("deleted_at")
        private String deletedAt;
        @NameAlias("discount")
        private int discount;
        @NameAlias("discountAmount")
        private float discountAmount;
        @NameAlias("displayInDriverApp")
        private int displayInDriverApp;
        @NameAlias("icon")
        private String icon;
        @NameAlias("id")
        private Integer id;
        @NameAlias("name")
        private String name;
        @NameAlias("organization_id")
        private int organizationId;
        @NameAlias("printPerClick")
        private int printPerClick;
        @NameAlias("refundable")
        private int refundable;
        boolean selected;
        @NameAlias("ticket_limits")
        private int ticketLimits;
        /**
         * Null until set, so callers that loop over the ticket types must check for null first.
         */
        @NameAlias("tickets")
        private List<TicketType> ticketsTypes = null;
        @NameAlias("updated_at")
        private String updatedAt;

        /**
         * Getters for plain int fields return autoboxed Integers that are never null; only certReq
         * and id are Integer fields and can be null.
         */
        public Integer getAcceptSend() {
            return this.acceptSend;
        }

        public float getAddedAmount() {
            return this.addedAmount;
        }

        public Integer getCertReq() {
            return this.certReq;
        }

        public String getCreatedAt() {
            return this.createdAt;
        }

        public float getCredit() {
            return this.credit;
        }

        /**
         * Typed as Object although the field is a String, so callers must cast to use it as text.
         */
        public Object getDeletedAt() {
            return this.deletedAt;
        }

        public Integer getDiscount() {
            return this.discount;
        }

        public float getDiscountAmount() {
            return this.discountAmount;
        }

        public Integer getDisplayInDriverApp() {
            return this.displayInDriverApp;
        }

        public String getIcon() {
            return this.icon;
        }

        public Integer getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        /**
         * String.replace removes every occurrence of a fixed substring but keeps the spaces around
         * it, so the result can have leading or trailing spaces; a null name throws
         * NullPointerException.
         */
        public String getNameShort() {
            return this.name.replace("\u062a\u0630\u0643\u0631\u0629", "");
        }

        public Integer getOrganizationId() {
            return this.organizationId;
        }

        public Integer getPrintPerClick() {
            return this.printPerClick;
        }

        public Integer getRefundable() {
            return this.refundable;
        }

        public Integer getTicketLimits() {
            return this.ticketLimits;
        }

        public List<TicketType> getTicketsTypes() {
            return this.ticketsTypes;
        }

        public String getUpdatedAt() {
            return this.updatedAt;
        }

        public boolean isDefaultCat() {
            return this.defaultCat;
        }

        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Unboxes into an int field, so a null argument throws NullPointerException; the same
         * holds for every setter here whose field is a plain int.
         */
        public void setAcceptSend(Integer acceptSend) {
            this.acceptSend = acceptSend;
        }

        /**
         * Takes an Integer and stores its int value in a float field, so no fractional amount can
         * be set here, and null throws NullPointerException.
         */
        public void setAddedAmount(Integer addedAmount) {
            this.addedAmount = addedAmount.intValue();
        }

        public void setCertReq(Integer certReq) {
            this.certReq = certReq;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * Same Integer-to-float storage as setAddedAmount, with the same null behaviour.
         */
        public void setCredit(Integer credit) {
            this.credit = credit.intValue();
        }

        public void setDefaultCat(boolean value) {
            this.defaultCat = value;
        }

        public void setDeletedAt(String deletedAt) {
            this.deletedAt = deletedAt;
        }

        public void setDiscount(Integer discount) {
            this.discount = discount;
        }

        public void setDiscountAmount(Integer discountAmount) {
            this.discountAmount = discountAmount.intValue();
        }

        public void setDisplayInDriverApp(Integer displayInDriverApp) {
            this.displayInDriverApp = displayInDriverApp;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrganizationId(Integer organizationId) {
            this.organizationId = organizationId;
        }

        public void setPrintPerClick(Integer printPerClick) {
            this.printPerClick = printPerClick;
        }

        public void setRefundable(Integer refundable) {
            this.refundable = refundable;
        }

        public void setSelected(boolean isChecked) {
            this.selected = isChecked;
        }

        public void setTicketLimits(Integer ticketLimits) {
            this.ticketLimits = ticketLimits;
        }

        public void setTicketsTypes(List<TicketType> ticketsTypes) {
            this.ticketsTypes = ticketsTypes;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * Sale-time details attached to a TicketTransit: boarding point ids, bus, driver name and
     * code, printer stamp, and the chosen category and ticket type.
     */
    public static class TicketExtraInfo extends BaseObservable implements Serializable {

        int boardingFromId;
        int boardingToId = 0;
        /**
         * Has a setter but no getter in this class, so nothing here reads it back.
         */
        private String bus;
        Category category;
        String driverName;
        int driverCode;
        /**
         * Defaults to the text "-1" rather than null, so getPrinterStamp returns that until
         * setPrinterStamp is called.
         */
        String printerStamp = "-1";
        TicketType type;

        public int getBoardingFromId() {
            return this.boardingFromId;
        }

        public int getBoardingToId() {
            return this.boardingToId;
        }

        public Category getCategory() {
            return this.category;
        }

        public int getDriverCode() {
            return this.driverCode;
        }

        public String getDriverName() {
            return this.driverName;
        }

        public String getPrinterStamp() {
            return this.printerStamp;
        }

        public TicketType getType() {
            return this.type;
        }

        public void setBoardingFromId(int boardingFromId) {
            this.boardingFromId = boardingFromId;
        }

        public void setBoardingToId(int boardingToId) {
            this.boardingToId = boardingToId;
        }

        public void setBus(String bus) {
            this.bus = bus;
        }

        public void setCategory(Category category) {
            this.category = category;
            // notifyChange tells every bound observer that all properties may have changed; of the
            // setters here, only this one and setType notify.
            notifyChange();
        }

        public void setDriverCode(int driverCode) {
            this.driverCode = driverCode;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setPrinterStamp(String printerStamp) {
            this.printerStamp = printerStamp;
        }

        public void setType(TicketType type) {
            this.type = type;
            // Fires the same full notification as setCategory.
            notifyChange();
        }
    }

    /**
     * One ticket option within a category; ticketCategory alone has a NameAlias, binding it to the
     * "ticket" key.
     */
    public static class TicketType extends BaseObservable implements Serializable {

        private Trip.Boarding boardingTo;
        private int id;
        private double price;
        @NameAlias("ticket")
        private String ticketCategory;
        private String to;

        public Trip.Boarding getBoardingTo() {
            return this.boardingTo;
        }

        public int getId() {
            return this.id;
        }

        public double getPrice() {
            return this.price;
        }

        public String getTicketCategory() {
            return this.ticketCategory;
        }

        public String getTo() {
            return this.to;
        }

        public void setBoardingTo(Trip.Boarding boardingTo) {
            this.boardingTo = boardingTo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTicketCategory(String ticketCategory) {
            this.ticketCategory = ticketCategory;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Formats the timestamp in the device's default time zone as hours, minutes and seconds on a
     * 24-hour clock, using Locale.ENGLISH for the digits; a stamp for 14:05:09 local time gives
     * "14:05:09", and an unset zero stamp gives the local time at the epoch.
     */
    public String getTime24InSeconds() {
        long timestamp = this.timeStamp;
        Date date = new Date();
        date.setTime(timestamp);
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(date);
    }

    public String getDate() {
        return this.date;
    }

    /**
     * Uses the same timeStamp as getTime24InSeconds, so both strings describe one moment.
     */
    public String getDayDateForwardWithFullDayName() {
        return TimeUtils.formatDateFull(this.timeStamp);
    }

    public int getDriverId() {
        return this.driverId;
    }

    public String getId() {
        return this.id;
    }

    public double getPrice() {
        return this.price;
    }

    public TicketExtraInfo getTicketExtraInfo() {
        return this.ticketExtraInfo;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public TransitTrip getTrip() {
        return this.trip;
    }

    public String getTripDate() {
        return this.tripDate;
    }

    /**
     * Returns an empty string when tripDate is unset and otherwise swaps every hyphen for a slash,
     * so "12-34-56" becomes "12/34/56".
     */
    public String getTripDateForward() {
        String tripDate = this.tripDate;
        if (tripDate == null) {
            return "";
        }
        return tripDate.replace("-", "/");
    }

    public String getTripId() {
        return this.tripId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTicketExtraInfo(TicketExtraInfo ticketExtraInfo) {
        this.ticketExtraInfo = ticketExtraInfo;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTrip(TransitTrip trip) {
        this.trip = trip;
    }

    public void setTripDate(String tripDate) {
        this.tripDate = tripDate;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }
}
