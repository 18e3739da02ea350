/*
 * Stand-in for the Kotlin runtime's file helpers (kotlin.io.FilesKt) under the scrambled name
 * pi.FilesExt; hands on to FilesKt.
 */
package pi;

import java.io.File;

import kotlin.io.FilesKt;

public final class FilesExt {
    private FilesExt() {
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
