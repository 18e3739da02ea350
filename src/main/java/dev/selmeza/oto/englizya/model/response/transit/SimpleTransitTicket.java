/*
 * Holds the display data for one transit ticket: barcode value, boarding points, bus number,
 * company name and image, driver name and number, id, price, timestamp and trip name. The class is
 * final and its fields are private, so they are reached only through the plain getters and
 * setters, none of which checks its input.
 */
package dev.selmeza.oto.englizya.model.response.transit;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public final class SimpleTransitTicket extends BaseObservable implements Serializable {
    public static final int $stable = 8;
    /**
     * Every field starts as null or zero, and no getter supplies a fallback, so the string getters
     * can return null until their setters run.
     */
    private String barcodeValue;
    private String boardingFrom;
    private String boardingTo;
    private String busNo;
    private String companyName;
    private String companyProfileImage;
    private String driverName;
    private int driverNo;
    private String id;
    private double price;
    /**
     * A long with no unit or time zone attached; nothing in this class converts it, so its meaning
     * is set by whoever fills it.
     */
    private long timeStamp;
    private String tripName;

    public final String getBarcodeValue() {
        return this.barcodeValue;
    }

    public final String getBoardingFrom() {
        return this.boardingFrom;
    }

    public final String getBoardingTo() {
        return this.boardingTo;
    }

    public final String getBusNo() {
        return this.busNo;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getCompanyProfileImage() {
        return this.companyProfileImage;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final int getDriverNo() {
        return this.driverNo;
    }

    public final String getId() {
        return this.id;
    }

    public final double getPrice() {
        return this.price;
    }

    public final long getTimeStamp() {
        return this.timeStamp;
    }

    public final String getTripName() {
        return this.tripName;
    }

    /**
     * No setter calls notifyChange even though the class extends BaseObservable, so data-bound
     * views only show new values when they bind again.
     */
    public final void setBarcodeValue(String barcodeValue) {
        this.barcodeValue = barcodeValue;
    }

    public final void setBoardingFrom(String boardingFrom) {
        this.boardingFrom = boardingFrom;
    }

    public final void setBoardingTo(String boardingTo) {
        this.boardingTo = boardingTo;
    }

    public final void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public final void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public final void setCompanyProfileImage(String companyProfileImage) {
        this.companyProfileImage = companyProfileImage;
    }

    public final void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public final void setDriverNo(int driverNo) {
        this.driverNo = driverNo;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPrice(double price) {
        this.price = price;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public final void setTripName(String tripName) {
        this.tripName = tripName;
    }
}
