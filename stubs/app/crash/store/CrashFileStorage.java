/*
 * Stand-in for the crash-report library's file store (app.crash.store.CrashFileStorage): under a root
 * directory, a folder per session (sessionRoot), folders of open and closed sessions and of nonfatal
 * reports, made on construction. Firebase Crashlytics is not served.
 */
package app.crash.store;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CrashFileStorage {
    public final File sessionRoot;
    public final File openSessionsDir;
    public final File closedSessionsDir;
    public final File nonfatalDir;

    public CrashFileStorage(File root) {
        this.sessionRoot = mkdirs(new File(root, "sessions"));
        this.openSessionsDir = mkdirs(new File(root, "open-sessions"));
        this.closedSessionsDir = mkdirs(new File(root, "closed-sessions"));
        this.nonfatalDir = mkdirs(new File(root, "nonfatal"));
    }

    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }

    public static <T> List<T> toList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    public File sessionFile(String sessionId, String name) {
        File dir = mkdirs(new File(sessionRoot, sessionId));
        return new File(dir, name);
    }
}
