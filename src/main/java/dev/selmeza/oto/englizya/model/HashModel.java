/*
 * Builds a request access code. A fixed prefix, the construction timestamp and request-specific
 * values are concatenated and passed to UserSession.sha256Hex. Field initializers run before every
 * constructor body, so timeStamp is already set when accessCode is computed, and both fields
 * describe the same moment.
 */
package dev.selmeza.oto.englizya.model;

import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;

import java.io.Serializable;
import java.util.Calendar;

public class HashModel implements Serializable {

    /**
     * Always 26 unless it is replaced through setAccessId.
     */
    int accessId = Integer.parseInt("26");
    String accessCode;
    long timeStamp = Calendar.getInstance().getTimeInMillis();

    public HashModel(Search trip) {
        // Uses the from and to city ids and the yyyy-MM-dd day that Date.getDayDate produces.
        accessCode = UserSession.sha256Hex("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp + trip.getFromCity().getId() + trip.getToCity().getId() + trip.getDate().getDayDate());
    }

    public HashModel(Book trip) {
        // Uses the trip's from-boarding point id in place of a from-city id.
        accessCode = UserSession.sha256Hex("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp + trip.getTrip().getFromBoarding().getBoardingPoint().getId() + trip.getToCity().getId() + trip.getDate().getDayDate());
    }

    public HashModel() {
        accessCode = UserSession.sha256Hex("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp + "000");
    }

    /**
     * fromLogin selects a different fixed prefix. The id is appended after the timestamp.
     */
    public HashModel(String id , boolean fromLogin) {
        if(fromLogin){
            accessCode = UserSession.sha256Hex("L3UrQUlsdUNXNlZmSngrOW9uTi26" + timeStamp+id);

        }else{
            accessCode = UserSession.sha256Hex("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp+id);

        }
    }
    /**
     * Ignores both arguments and hashes the same input as the no-argument constructor.
     */
    public HashModel(Book book,String s) {
        accessCode = UserSession.sha256Hex("NlMzQ#a325Y1lyY0Y5U29UST0=26" + timeStamp + "000");
    }
    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public int getAccessId() {
        return accessId;
    }

    public void setAccessId(int accessId) {
        this.accessId = accessId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Does not recompute accessCode, so setting a new timestamp leaves the code built from the old
     * one.
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
