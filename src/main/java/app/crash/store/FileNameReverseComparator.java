/*
 * Orders File objects by name, descending, so "b" sorts before "a"; any non-File argument fails
 * the cast.
 */
package app.crash.store;

import java.io.File;
import java.util.Comparator;

public final class FileNameReverseComparator implements Comparator {
    @Override
    public final int compare(Object firstParam, Object secondParam) {
        return ((File) secondParam).getName().compareTo(((File) firstParam).getName());
    }
}
