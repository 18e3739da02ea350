package dev.selmeza.oto.englizya.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A city the company serves, with the cities that can be reached from it.
 */
public class City extends BaseModel {

    @SerializedName("destinations")
    private List<City> cities = new ArrayList<>();

    public City() {
    }

    public City(int id, String name) {
        super(id, name);
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
