/*
 * Stand-in for the crash-report library's file-name helper (naming.ViewUtils): buildName joins a
 * prefix, a middle part and a suffix. Firebase Crashlytics is not served.
 */
package naming;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static String buildName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
