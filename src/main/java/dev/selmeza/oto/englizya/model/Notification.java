/*
 * Observable in-app notification record holding an id, a timestamp, an image reference and text.
 * getCheckDate turns the timestamp into a short label: a 12-hour time for today, "yesterday" for
 * the day before, and a d/MM/yyyy date for anything else.
 */
package dev.selmeza.oto.englizya.model;

import android.content.Context;

import androidx.databinding.BaseObservable;

import dev.selmeza.oto.englizya.controller.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Notification extends BaseObservable implements Serializable {

    private int id;
    private long date;
    private String image = "";
    private String text;

    /**
     * Set only by the constructor. There is no no-argument constructor, so instances come from
     * Notification_Factory or a direct call with a Context.
     */
    private final Context context;

    public Notification(Context context) {
        this.context = context;
    }

    public long getDate() {
        return date;
    }


    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setDate(long date) {
        this.date = date;
        notifyChange();
    }

    private String checkDate;
    public String getCheckDate() {
        // The today check is left to TimeUtils.isSameDay. The two branches below first convert the
        // value with TimeUtils.toMillis.
        if (TimeUtils.isSameDay(date)){
            return TimeUtils.formatTime12(date);

        }
       else{
           long millis = TimeUtils.toMillis(date);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis);
            Calendar calendar = Calendar.getInstance();
            // Yesterday is found by moving the current calendar back one day and comparing both
            // year and day of year. Checking the year as well keeps the label correct across the
            // turn of a year.
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            if(calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)){
                return "yesterday";
            }else{
                millis = TimeUtils.toMillis(date);
                cal = Calendar.getInstance();
                cal.setTimeInMillis(millis);
                 // Day without padding, month padded to two digits, four-digit year, in US English
                 // digits.
                 SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d/MM/yyyy", new Locale("en", "US"));
                return simpleDateFormat.format(cal.getTime());
            }

        }
    }

    public void setText(String text) {
        this.text = text;
        notifyChange();
    }

    public void setId(int id) {
        this.id = id;
        notifyChange();
    }
}
