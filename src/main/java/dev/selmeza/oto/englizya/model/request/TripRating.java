/*
 * Collects a user's rating of a booking: a star value, an optional comment and reason codes.
 * isValid decides whether it can be submitted, and resetValues clears it for reuse.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.response.Booking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TripRating extends androidx.databinding.BaseObservable implements Serializable {
    Booking booking;
    String comment;
    int selectedRate = -1;
    List<Integer> reasons = new ArrayList();

    public Booking getBooking() {
        return this.booking;
    }

    public String getComment() {
        return this.comment;
    }

    public List<Integer> getReasons() {
        return this.reasons;
    }

    public int getSelectedRate() {
        return this.selectedRate;
    }

    /**
     * Rate 2 with no reasons gives false, rate 2 with one reason gives true, rate 4 gives true
     * regardless, and -1 gives false.
     */
    public boolean isValid() {
        boolean hasRate = this.selectedRate > 0;
        // Low ratings (1-2) also need at least one reason
        return hasRate && (this.selectedRate >= 3 || this.reasons.size() > 0);
    }

    public void resetValues() {
        setSelectedRate(-1);
        setComment("");
        // A fresh list is assigned, so a list obtained earlier through getReasons keeps its old
        // contents. The comment becomes empty rather than its initial null.
        setReasons(new ArrayList());
        setBooking(null);
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setComment(String str) {
        this.comment = str;
    }

    public void setReasons(List<Integer> list) {
        this.reasons = list;
    }

    public void setSelectedRate(int i) {
        this.selectedRate = i;
    }
}
