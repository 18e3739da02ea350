/*
 * Observable location that carries coordinates twice: as doubles under "lat" and "lng", and as
 * strings under "latitude" and "longitude", alongside an address text. Only setAddress, setLat and
 * setLng fire notifyChange.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import app.annotations.NameAlias;

public class Location extends BaseObservable implements Serializable {

    @NameAlias("lat")
    private double lat;
    @NameAlias("lng")
    private double lng;
    @NameAlias("address")
    private String address = "";
    @NameAlias("latitude")
    private String latitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @NameAlias("longitude")
    private String longitude;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    /**
     * Boxes the primitive. setLat or setLng with null throws NullPointerException when the
     * argument is unboxed.
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
        notifyChange();
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
        notifyChange();
    }
}
