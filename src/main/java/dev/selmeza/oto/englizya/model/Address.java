/*
 * Holds a postal address as a data-binding observable. Every setter except setId and
 * setAddressValidation calls notifyChange so bound views refresh. @NameAlias marks the fields
 * mapped to external keys. toString and toStringAr join the parts into English and Arabic forms,
 * with the notes on a new line. Per-field error texts live in the inner AddressValidation object,
 * which forms can read and clear with resetErrors.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import app.annotations.NameAlias;

public class Address extends BaseObservable implements Serializable {

    @NameAlias("city")
    City city;
    String floor;
    @NameAlias("apartment_number")
    String apartmentNumber;
    @NameAlias("building_number")
    String buildingNumber;
    /**
     * area, street and additionalNotes start as empty strings. floor, apartmentNumber and
     * buildingNumber start as null, and Java string concatenation prints those as "null" in
     * toString until they are set.
     */
    String area = "";
    @NameAlias("street")
    String street = "";
    @NameAlias("additional_notes")
    String additionalNotes = "";

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
        notifyChange();
    }

    private boolean isEditMode = false;

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyChange();
    }

    /**
     * setId does not call notifyChange, so changing the id does not refresh bound views.
     */
    int id;

    /**
     * A City is created up front because toString and toStringAr both call city.getName(). After
     * setCity(null), both methods throw NullPointerException.
     */
    public Address() {
        this.city = new City();
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyChange();
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyChange();
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
        notifyChange();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
        notifyChange();
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
        notifyChange();
    }


    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyChange();
    }

    @Override
    public String toString() {
        // Example: building "12", street "Nile", area "Zamalek", floor "3", apartment "5", city
        // name "Cairo" and notes "Gate B" give "12 Nile St. Zamalek, 3 Fl, 5, Cairo, Egypt ", then
        // a newline, then "Gate B". The space before the newline is part of the result.
        return buildingNumber + " " + street + " St. " + area + ", " + floor + " Fl, " + apartmentNumber + ", " + city.getName() + ", Egypt " + "\n" + additionalNotes;
    }

    /**
     * Same parts with Arabic labels before the street, floor and apartment, and none before the
     * area. Notes again follow after a newline.
     */
    public String toStringAr() {
        return buildingNumber + " " + "شارع " + street + ", " + area + ", " + "الدور " + floor + ", " + "شقة " + apartmentNumber + ", " + city.getName()
                + ",  مصر" + "\n" + additionalNotes;
    }

    /**
     * Created together with the address. Because it is a non-static inner class, each
     * AddressValidation is bound to the Address that built it.
     */
    AddressValidation addressValidation = new AddressValidation();

    /**
     * A null error means the field is valid. Each setter fires notifyChange on this validation
     * object, not on the enclosing Address.
     */
    public class AddressValidation extends BaseObservable implements Serializable {

        private String errorCity = null;

        public String getErrorCity() {
            return errorCity;
        }

        public void setErrorCity(String errorCity) {
            this.errorCity = errorCity;
            notifyChange();
        }

        private String errorArea = null;

        public String getErrorArea() {
            return errorArea;
        }

        public void setErrorArea(String errorArea) {
            this.errorArea = errorArea;
            notifyChange();
        }

        private String errorStreet = null;

        public String getErrorStreet() {
            return errorStreet;
        }

        public void setErrorStreet(String errorStreet) {
            this.errorStreet = errorStreet;
            notifyChange();
        }

        private String errorBuilding = null;

        public String getErrorBuilding() {
            return errorBuilding;
        }

        public void setErrorBuilding(String errorBuilding) {
            this.errorBuilding = errorBuilding;
            notifyChange();
        }

        private String errorFloor = null;

        public String getErrorFloor() {
            return errorFloor;
        }

        public void setErrorFloor(String errorFloor) {
            this.errorFloor = errorFloor;
            notifyChange();
        }

        private String errorApartment = null;

        public String getErrorApartment() {
            return errorApartment;
        }

        public void setErrorApartment(String errorApartment) {
            notifyChange();
            this.errorApartment = errorApartment;
        }

        /**
         * Clears all six errors through their setters, so six change notifications fire one after
         * another.
         */
        public void resetErrors() {
            setErrorCity(null);
            setErrorArea(null);
            setErrorStreet(null);
            setErrorBuilding(null);
            setErrorFloor(null);
            setErrorApartment(null);

        }
    }

    public AddressValidation getAddressValidation() {
        return addressValidation;
    }

    /**
     * Swaps the validation object without calling notifyChange.
     */
    public void setAddressValidation(AddressValidation addressValidation) {
        this.addressValidation = addressValidation;
    }
}
