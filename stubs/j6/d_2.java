/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the on-device model runner. The models are not shipped, so c predicts nothing (null), and
 * Dimens.hasIntegrityDetection then answers false.
 */
package j6;

import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
    public static final ConcurrentHashMap a_4 = new ConcurrentHashMap();

    private d_2() {
    }

    public enum a {
        MTML_INTEGRITY_DETECT
    }

    public static String[] c(a task, float[][] dense, String[] texts) {
        return null;
    }
}
