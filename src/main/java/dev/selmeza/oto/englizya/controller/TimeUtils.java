/*
 * Converts between epoch timestamps, date-time strings and day-level checks, always through the
 * device's default time zone. Most formatters first pass their argument through toMillis, so they
 * take either 10-digit second timestamps or millisecond ones. The two parsers read "yyyy-MM-dd
 * HH:mm:ss" but handle failure differently. Each call builds its own Calendar and formatter, and
 * no state is shared between calls.
 */
package dev.selmeza.oto.englizya.controller;

import android.os.Build;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date/time formatting utilities.
 */
public final class TimeUtils {

    /**
     * Adds two hours to a unix timestamp and returns the new unix timestamp.
     */
    public static long addHours(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(time));
        // Field 10 is Calendar.HOUR, so this moves the instant forward by two hours: 1000 becomes
        // 7201000.
        cal.add(10, 2);
        return cal.getTime().getTime();
    }

    /** True if 13:00 on the day of {@code time} is not earlier than 12:00 today. */
    public static boolean isAfterNoon(long time) {
        Calendar now = Calendar.getInstance();
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. Seconds and millis keep their creation-time
        // values in both calendars. The same day gives +1 hour (true), and yesterday gives -23
        // (false).
        now.set(11, 12);
        now.set(12, 0);
        Calendar dateAfterNoon = Calendar.getInstance();
        dateAfterNoon.setTime(new Date(time));
        dateAfterNoon.set(11, 13);
        dateAfterNoon.set(12, 0);
        return (dateAfterNoon.getTimeInMillis() - now.getTimeInMillis()) / 3600000 >= 0;
    }

    /**
     * Adds {@code sec} seconds to a timestamp in milliseconds and returns the
     * new timestamp.
     */
    public static long addSeconds(int sec, long time) {
        Calendar cal = Calendar.getInstance();
        // The multiplication uses 1000L so it is done in long and a large sec cannot overflow int;
        // sec 90 and time 0 give 90000.
        cal.setTime(new Date(time + sec * 1000L));
        return cal.getTime().getTime();
    }

    /** Normalizes a seconds-or-millis unix timestamp into millisecond form. */
    public static long toMillis(long time) {
        // The digit count comes from log10: 1700000000 has 10 digits and becomes 1700000000000.
        // Thirteen-digit millis, other lengths, zero and negatives are returned unchanged.
        int len = time > 0 ? (int) (Math.log10((double) time) + 1.0d) : 0;
        if (len == 10) {
            return time * ((long) 1000);
        }
        return time;
    }

    public static long currentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /** Parses {@code dateStr} as {@code yyyy-MM-dd HH:mm:ss} returning unix-millis. */
    public static long parseDateMillis(String dateStr) {
        // Locale.ENGLISH fixes how digits are read whatever the device locale. On a parse failure,
        // date keeps the new Date() from the next line, so bad input yields the current time
        // rather than 0.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return date.getTime();
    }

    /** Returns the supplied unix timestamp rendered as {@code yyyy/MM/dd}. */
    public static String formatDate(long dateSeconds) {
        // The Calendar round trip does not change the value, so the output is just the normalized
        // millis formatted in the default zone.
        long date = toMillis(dateSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(d);
    }

    /**
     * "EE" adds a short English day name such as "Mon" before the date.
     */
    public static String formatDateWithDay(long dateSeconds) {
        long date = toMillis(dateSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        return new SimpleDateFormat("EE, yyyy/MM/dd", Locale.ENGLISH).format(d);
    }

    /** Returns {@code <Day name>, yyyy/MM/dd} for the supplied unix timestamp. */
    public static String formatDateFull(long dateSeconds) {
        long date = toMillis(dateSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        return new SimpleDateFormat("EEEE, yyyy/MM/dd", Locale.ENGLISH).format(d);
    }

    /**
     * "h:mm" is 12-hour with no leading zero and no AM/PM marker, so 13:05 prints as "1:05".
     */
    public static String formatTime(Calendar cal) {
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(d);
    }

    /**
     * A failed parse falls back to the current time, exactly as in parseDateMillis. Current millis
     * values have 13 digits and pass through toMillis unchanged.
     */
    public static String formatTimeFromString(String dateStr) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateStr);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return formatTime12(date.getTime());
    }

    /** Returns {@code hh:mm aa} (12-hour with AM/PM) for the supplied timestamp. */
    public static String formatTime12(long dateSeconds) {
        // "hh:mm aa" gives a zero-padded hour with an English marker, so 13:05 prints as "01:05
        // PM".
        long date = toMillis(dateSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(d);
    }

    /** Parses {@code dateT1} as {@code yyyy-MM-dd HH:mm:ss} returning unix-millis. */
    public static long parseDateTimeMillis(String dateT1) {
        // This formatter has no explicit locale, so it uses the device default. A failed parse
        // leaves d null instead of substituting the current time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = sdf.parse(dateT1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only on API 26 and above is the java.time parser available as a second attempt. If it
        // also fails, or below 26 when d is null, the result is 0.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return d != null ? d.getTime() : LocalDateTime.parse(dateT1, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            } catch (DateTimeParseException e) {
                e.printStackTrace();
                return 0;
            }
        }
        if (d != null) {
            return d.getTime();
        }
        return 0;
    }

    /** Returns {@code yyyy-MM-dd} for the supplied unix timestamp. */
    public static String formatIsoDate(long dateSeconds) {
        long date = toMillis(dateSeconds);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(date));
        Date d = new Date();
        d.setTime(cal.getTimeInMillis());
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(d);
    }

    /**
     * Compares the year, month and day of month of the timestamp with those of now, both in the
     * default zone.
     */
    public static boolean isSameDay(long dateSeconds) {
        long date = toMillis(dateSeconds);
        Time t1 = new Time();
        t1.set(date);
        int year1 = t1.year;
        int month1 = t1.month;
        int monthDay1 = t1.monthDay;
        // t1 is reused for the current time only after the first date's fields have been copied
        // out.
        t1.set(System.currentTimeMillis());
        return year1 == t1.year && month1 == t1.month && monthDay1 == t1.monthDay;
    }

    /** True if the day of the supplied timestamp is today or a later day. */
    public static boolean isValidDate(long dateSeconds) {
        // Both calendars are zeroed to midnight, so only the day counts. Any time today compares
        // equal and gives true, while 23:59 yesterday is before today and gives false.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(toMillis(dateSeconds));
        Calendar today = Calendar.getInstance();
        for (Calendar cal : new Calendar[]{day, today}) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return !day.before(today);
    }
}
