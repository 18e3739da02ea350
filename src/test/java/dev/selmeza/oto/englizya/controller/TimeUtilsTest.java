/*
 * Checks that TimeUtils turns a timestamp in seconds into milliseconds, leaves one already in
 * milliseconds as it is, keeps zero at zero, and formats a parsed date string back to its day.
 */
package dev.selmeza.oto.englizya.controller;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trip and booking times come from the backend in seconds or in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void secondsAreNormalisedToMillisAndMillisStay() {
        // The same instant, given once in seconds and once in milliseconds, must both come out as
        // 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, TimeUtils.toMillis(1_700_000_000L));
        assertEquals(1_700_000_000_000L, TimeUtils.toMillis(1_700_000_000_000L));
        assertEquals(0L, TimeUtils.toMillis(0L));
    }

    @Test
    public void dateIsParsedAndFormattedBack() {
        long millis = TimeUtils.parseDateMillis("2026-03-05 10:30:00");
        // formatDate takes seconds, so the milliseconds from parseDateMillis are divided by 1000
        // first, and the time of day is dropped from the output.
        assertEquals("2026/03/05", TimeUtils.formatDate(millis / 1000));
    }
}
