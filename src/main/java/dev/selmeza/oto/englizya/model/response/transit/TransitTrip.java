/*
 * Models one transit trip as a serializable, observable bean: the outer class holds nested
 * Boarding, Bus and Company objects plus payment and device fields, each reached through plain
 * getters and setters. Boarding owns a TimeModel whose timestamp is the only nested value the
 * outer class reads itself, in id(), to derive and store the trip id. Company carries an OrgType
 * that maps onto a TransitType, and joins that type's name with its inherited id to form a
 * qualified id. No setter checks or copies what it is given, and the outer class's fields stay
 * null, false or zero until set.
 */
package dev.selmeza.oto.englizya.model.response.transit;

import android.graphics.Bitmap;

import androidx.databinding.BaseObservable;

import app.annotations.NameAlias;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Location;

import java.io.Serializable;
import java.util.List;

public final class TransitTrip extends BaseObservable implements Serializable {
    public static final int $stable = 8;
    @NameAlias("barcode_value")
    private String barcodeValue;
    @NameAlias("from")
    private Boarding boardingFrom;
    @NameAlias("to")
    private Boarding boardingTo;
    private Bus bus;
    @NameAlias("busComplete")
    private int busComplete;
    private String code;
    private Company company;
    /**
     * id is public and is overwritten by id() whenever a departure boarding is present, so a value
     * stored directly or through setId lasts only until the next such id() call.
     */
    public String id;
    @NameAlias("paymentmethods")
    private List<? extends PaymentMethod> paymentMethods;
    @NameAlias("pos_serial")
    private String posSerial;
    @NameAlias("pos_serial_permission")
    private boolean posSerialPermission;
    private boolean synced;
    private String title;
    @NameAlias("details")
    private BaseModel tripInfo;

    public TransitTrip(String str, boolean z) {
    }

    public final String getBarcodeValue() {
        return this.barcodeValue;
    }

    public final Boarding getBoardingFrom() {
        return this.boardingFrom;
    }

    public final Boarding getBoardingTo() {
        return this.boardingTo;
    }

    public final Bus getBus() {
        return this.bus;
    }

    public final int getBusComplete() {
        return this.busComplete;
    }

    public final String getCode() {
        return this.code;
    }

    public final Company getCompany() {
        return this.company;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself under an unchecked cast, with no copy, so changes made
     * through the result reach this trip; it is null until setPaymentMethods runs.
     */
    public final List<PaymentMethod> getPaymentMethods() {
        return (List<PaymentMethod>) this.paymentMethods;
    }

    public final String getPosSerial() {
        return this.posSerial;
    }

    public final boolean getPosSerialPermission() {
        return this.posSerialPermission;
    }

    public final boolean getSynced() {
        return this.synced;
    }

    public final String getTitle() {
        return this.title;
    }

    public final BaseModel getTripInfo() {
        return this.tripInfo;
    }

    // Builds the id from the trip info and the boarding timestamp stripped of separators.
    public final String id() {
        // With no departure boarding the id is left untouched, and whatever was stored last,
        // possibly null, is returned.
        Boarding boardingFrom = this.boardingFrom;
        if (boardingFrom != null) {
            setId("");
            // The boarding must have a time model with a non-null timestamp here, otherwise the
            // call ends in a NullPointerException.
            Boarding.TimeModel timeModel = boardingFrom.getTimeModel();
            String timestamp = timeModel.getTimestamp();
            // Removing colons, hyphens and spaces turns a value such as "12:30" into "1230",
            // leaving the digits and any other characters in place.
            String replace = timestamp.replace(":", "").replace("-", "").replace(" ", "");
            // The trip info enters through its string form, which is the text "null" when unset,
            // and is followed by the literal "?.id" and the stripped timestamp.
            setId(this.tripInfo + "?.id" + replace);
        }
        return getId();
    }

    public final void setBarcodeValue(String str) {
        this.barcodeValue = str;
    }

    public final void setBoardingFrom(Boarding boarding) {
        this.boardingFrom = boarding;
    }

    public final void setBoardingTo(Boarding boarding) {
        this.boardingTo = boarding;
    }

    public final void setBus(Bus bus) {
        this.bus = bus;
    }

    public final void setBusComplete(int i) {
        this.busComplete = i;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setCompany(Company company) {
        this.company = company;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setPaymentMethods(List<? extends PaymentMethod> list) {
        this.paymentMethods = list;
    }

    public final void setPosSerial(String str) {
        this.posSerial = str;
    }

    public final void setPosSerialPermission(boolean z) {
        this.posSerialPermission = z;
    }

    public final void setSynced(boolean z) {
        this.synced = z;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setTripInfo(BaseModel baseModel) {
        this.tripInfo = baseModel;
    }

    /**
     * Holds a vehicle's numeric code and id, with its number kept as a string; the int fields read
     * 0 until set.
     */
    public static final class Bus extends BaseObservable implements Serializable {
        public static final int $stable = 8;
        private int code;
        private int id;
        @NameAlias("bus_no")
        private String number;

        public final int getCode() {
            return this.code;
        }

        public final int getId() {
            return this.id;
        }

        public final String getNumber() {
            return this.number;
        }

        public final void setCode(int i) {
            this.code = i;
        }

        public final void setId(int i) {
            this.id = i;
        }

        public final void setNumber(String str) {
            this.number = str;
        }
    }

    /**
     * Describes one end of the trip: the stop, its city, its time and a location. location starts
     * as a fresh Location, so getLocation is non-null until setLocation is given null, while the
     * other three fields start null.
     */
    public static final class Boarding implements Serializable {
        public static final int $stable = 8;
        @NameAlias("boarding_point")
        private BoardingPoint boardingPoint;
        @NameAlias("city")
        private City city;
        @NameAlias("date")
        private TimeModel timeModel;
        @NameAlias("location")
        private Location location = new Location();

        /**
         * BoardingPoint and TimeModel are inner, not static, classes, so each instance keeps a
         * reference to the Boarding that created it and must be built from one, as in boarding.new
         * TimeModel().
         */
        public final class BoardingPoint extends BaseModel {
            private Location location;

            public final Location getLocation() {
                return this.location;
            }

            public final void setLocation(Location location) {
                this.location = location;
            }
        }

        /**
         * Being both Serializable and inner, a serialized TimeModel carries its enclosing Boarding
         * into the stream as well.
         */
        public final class TimeModel implements Serializable {
            private String date;
            @NameAlias("title")
            private String name;
            @NameAlias("timestamp")
            private String timestamp;

            public final String getDate() {
                return this.date;
            }

            public final String getName() {
                return this.name;
            }

            /**
             * Formats only the raw timestamp through TimeUtils.formatTimeFromString; date and name
             * play no part in the result.
             */
            public final String getTimeString() {
                String formatTimeFromString = TimeUtils.formatTimeFromString(this.timestamp);
                return formatTimeFromString;
            }

            public final String getTimestamp() {
                return this.timestamp;
            }

            public final void setDate(String str) {
                this.date = str;
            }

            public final void setName(String str) {
                this.name = str;
            }

            public final void setTimestamp(String str) {
                this.timestamp = str;
            }
        }

        public final BoardingPoint getBoardingPoint() {
            return this.boardingPoint;
        }

        public final City getCity() {
            return this.city;
        }

        public final Location getLocation() {
            return this.location;
        }

        public final TimeModel getTimeModel() {
            return this.timeModel;
        }

        public final void setBoardingPoint(BoardingPoint boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        public final void setCity(City city) {
            this.city = city;
        }

        public final void setLocation(Location location) {
            this.location = location;
        }

        public final void setTimeModel(TimeModel timeModel) {
            this.timeModel = timeModel;
        }
    }

    /**
     * Takes name and id from BaseModel; type starts as OrgType.B, so a company whose type is never
     * set reports local_transit as its transit type.
     */
    public static final class Company extends BaseModel {
        public static final int $stable = 8;
        private String companyImageBase64;
        @NameAlias("email")
        private String email;
        @NameAlias("show_counter")
        private boolean isShowCounter;
        private Bitmap logoBitmap;
        @NameAlias("note")
        private String note;
        @NameAlias("official_name")
        private String officialName;
        @NameAlias("phone")
        private String phone;
        @NameAlias("logo")
        private String profileImage;
        @NameAlias("website")
        private String website;
        @NameAlias("type")
        private OrgType type = OrgType.B;

        /**
         * Each constant is tied to one TransitType: A to intercity, B to local_transit, AB to
         * both.
         */
        public enum OrgType {
            A(TransitType.intercity),
            B(TransitType.local_transit),
            AB(TransitType.both);
            
            private TransitType transitType;

            OrgType(TransitType transitType) {
                this.transitType = transitType;
            }

            public final TransitType getTransitType() {
                return this.transitType;
            }

            /**
             * Enum constants are single shared instances, so changing the transit type here
             * changes it for every Company holding this constant for the rest of the process.
             */
            public final void setTransitType(TransitType transitType) {
                this.transitType = transitType;
            }
        }

        public enum TransitType {
            intercity,
            local_transit,
            both
        }

        public Company() {
        }

        /**
         * Runs the no-argument constructor first, then writes the inherited name field directly
         * and the id through setId; orgType replaces the B default even when it is null.
         */
        public Company(int i, String name, OrgType orgType) {
            this();
            this.name = name;
            setId(i);
            this.type = orgType;
        }

        public final String getCompanyImageBase64() {
            return this.companyImageBase64;
        }

        public final String getEmail() {
            return this.email;
        }

        /**
         * Joins the type's constant name with the id, so type AB with id 7 gives "AB7"; a null
         * type makes this throw NullPointerException.
         */
        public final String getFullyQualifiedId() {
            return this.type.name() + getId();
        }

        public final Bitmap getLogoBitmap() {
            return this.logoBitmap;
        }

        public final String getNote() {
            return this.note;
        }

        public final String getOfficialName() {
            return this.officialName;
        }

        public final String getPhone() {
            return this.phone;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final OrgType getType() {
            return this.type;
        }

        public final String getWebsite() {
            return this.website;
        }

        public final boolean isShowCounter() {
            return this.isShowCounter;
        }

        public final void setCompanyImageBase64(String str) {
            this.companyImageBase64 = str;
        }

        public final void setEmail(String str) {
            this.email = str;
        }

        public final void setLogoBitmap(Bitmap bitmap) {
            this.logoBitmap = bitmap;
        }

        public final void setNote(String str) {
            this.note = str;
        }

        public final void setOfficialName(String str) {
            this.officialName = str;
        }

        public final void setPhone(String str) {
            this.phone = str;
        }

        public final void setProfileImage(String str) {
            this.profileImage = str;
        }

        public final void setShowCounter(boolean z) {
            this.isShowCounter = z;
        }

        public final void setType(OrgType orgType) {
            this.type = orgType;
        }

        public final void setWebsite(String str) {
            this.website = str;
        }
    }
}
