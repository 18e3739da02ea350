/*
 * Holds the id and name that Gson reads from the backend's "id" and "name" keys. The class is
 * Serializable, so subclasses can travel in intents and bundles.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * Common base of the backend's id/name records (companies, boarding points, times, classes,
 * payment methods, rate reasons, cities).
 */
public class BaseModel extends BaseObservable implements Serializable {

    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    public BaseModel() {
    }

    public BaseModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality requires the exact same class, so a City and a PaymentMethod with the same id
        // and name are not equal. hashCode uses the same two fields, which keeps it consistent
        // with equals.
        if (o == null || getClass() != o.getClass()) return false;
        BaseModel other = (BaseModel) o;
        return id == other.id && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name);
    }

    @Override
    public String toString() {
        // Returns the name as it is, which is null when no name was set.
        return name;
    }
}
