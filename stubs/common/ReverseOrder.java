/*
 * Stand-in for the crash-report library's file order (common.ReverseOrder): files by name, last
 * first (the kind is kept). Firebase Crashlytics is not served.
 */
package common;

import java.io.File;
import java.util.Comparator;

public class ReverseOrder implements Comparator<File> {
    public final int kind;

    public ReverseOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return b.getName().compareTo(a.getName());
    }
}
