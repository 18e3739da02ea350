/*
 * Wraps a raw long timestamp for binding and exposes it as formatted strings. Three getters
 * delegate to TimeUtils, and getDayDate does its own formatting.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import dev.selmeza.oto.englizya.controller.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Date extends BaseObservable implements Serializable {
    private long date;
    public Date(long date) {
        this.date = date;
    }

    public long getDate() {
        return date;
    }
    public String getDayDateForward() {
        return    TimeUtils.formatDate(date);
    }

    public String getDayDate() {
        // The stored value passes through TimeUtils.toMillis before formatting.
        long millis = TimeUtils.toMillis(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new java.util.Date(millis));
        java.util.Date dateT = new java.util.Date();
        dateT.setTime(cal.getTimeInMillis());
        // The Calendar round trip keeps the same instant. The output uses the device's default
        // time zone, zero-padded year-month-day, and Locale.ENGLISH so the digits are Latin
        // whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return simpleDateFormat.format(dateT);
    }
    public String getDayDateForwardWithFullDay() {
        return    TimeUtils.formatDateWithDay(date);
    }

    public String getDayDateForwardWithFullDayName() {
        return    TimeUtils.formatDateFull(date);
    }

    public void setDate(long date) {
        this.date = date;
    }
}
