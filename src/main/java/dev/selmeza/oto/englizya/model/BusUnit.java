/*
 * One cell of a bus chart, with its kind given by UnitType. It also carries an id, an optional
 * seat number, a position and a creation time.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

import app.annotations.NameAlias;

public class BusUnit extends BaseObservable implements Serializable, Cloneable{

    /**
     * Shallow copy made by Object.clone. seatNo and type are immutable values, so the copy's own
     * fields can be reassigned without touching the original.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    public enum UnitType {
        @NameAlias("available_seat")
        available_seat, @NameAlias("booked_seat")
        booked_seat, @NameAlias("space")
        space, @NameAlias("driver")
        driver, @NameAlias("door")
        door, @NameAlias("wc")
        wc, selected_seat,pending_seat,
    }
    @NameAlias("id")
    int id;
    @NameAlias("seat_no")
    private Integer seatNo;
    /**
     * Mapped from "class", a Java keyword that cannot be used as a field name.
     */
    @NameAlias("class")
    private UnitType type;
    /**
     * Has no alias and is filled only through setCreatedAt.
     */
    private long createdAt;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getSeatNo() {
        return seatNo;
    }

    /**
     * The only setter in this class that calls notifyChange. Changing the type, position, id or
     * createdAt does not refresh bound views.
     */
    public void setSeatNo(Integer seatNo) {
        this.seatNo = seatNo;
        notifyChange();
    }

    public UnitType getType() {
        return type;
    }

    public void setType(UnitType type) {
        this.type = type;
    }
}
