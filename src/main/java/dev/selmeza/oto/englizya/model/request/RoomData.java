/*
 * Pairs a trip with a list of seats. It also nests a plain holder for one unit's update: the
 * unit's id, number and position, its status type, a timestamp, an editor id and a level.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Trip;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomData extends BaseObservable implements Serializable {
    Trip trip;
    /**
     * Starts as an empty list, so getSeats returns null only after setSeats stores null.
     */
    List<BusUnit> seats = new ArrayList<>();

    public List<BusUnit> getSeats() {
        return seats;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setSeats(List<BusUnit> seats) {
        this.seats = seats;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * Static nested class, so instances exist without any RoomData. Fields change only through the
     * setters.
     */
    public static class UpdateSocketModel {
        int unitId, unitNumber, position;
        BusUnit.UnitType statusClass;
        long timestamp;
        String editorId;
        /**
         * Starts at 0 like the other int fields. statusClass and editorId start as null until set.
         */
        private int level = 0;

        public String getEditorId() {
            return editorId;
        }

        public int getLevel() {
            return level;
        }

        public int getPosition() {
            return position;
        }

        public BusUnit.UnitType getStatusClass() {
            return statusClass;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getUnitId() {
            return unitId;
        }

        public int getUnitNumber() {
            return unitNumber;
        }

        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setStatusClass(BusUnit.UnitType statusClass) {
            this.statusClass = statusClass;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public void setUnitNumber(int unitNumber) {
            this.unitNumber = unitNumber;
        }
    }
}
