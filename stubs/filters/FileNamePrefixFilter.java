/*
 * Stand-in for the crash-report library's file-name filter (filters.FileNamePrefixFilter): the kind
 * picks the prefix a file's name must start with (3: event files). Firebase Crashlytics is not served.
 */
package filters;

import java.io.File;
import java.io.FilenameFilter;

public class FileNamePrefixFilter implements FilenameFilter {
    public final int kind;

    public FileNamePrefixFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind == 3 ? name.startsWith("event") : true;
    }
}
