/*
 * Persists crash events as UTF-8 JSON files, one per event, inside per-session directories, and
 * keeps each session under a configured event count by deleting surplus files after every write.
 * listEventFiles gathers stored files from the open, closed and nonfatal directories for later
 * reading, with readFile and writeFile as the shared byte-level helpers. Each store instance
 * numbers events through its own counter, so file names stay distinct only within one instance.
 */
package app.crash.store;

import android.util.Log;

import encoding.ReportWriter;

import events.CrashEvent;

import filters.FileNamePrefixFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import naming.ViewUtils;

import report.ReportJsonHolder;

import settings.SessionSettings;
import settings.SettingsProvider;

public final class CrashReportStore {

    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_EVENTS_PER_SESSION = 15;
    public static final ReportJsonHolder jsonTransform = new ReportJsonHolder();
    public static final FileNameReverseComparator FILE_NAME_COMPARATOR = new FileNameReverseComparator();
    /**
     * A single-argument TaskExecutor shared by every instance through this static field.
     */
    public static final common.TaskExecutor EXECUTOR = new common.TaskExecutor(1);
    /**
     * Declared as SessionSettings, but persistEvent casts it to SettingsProvider, so the object
     * passed in must be a SettingsProvider.
     */
    public final SessionSettings settings;
    /**
     * Starts at 0 for each new store and is shared by all sessions this store writes to.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final CrashFileStorage storage;

    public CrashReportStore(CrashFileStorage crashFileStorage, SettingsProvider settingsProvider) {
        this.storage = crashFileStorage;
        this.settings = settingsProvider;
    }

    /**
     * Deletion results are ignored, so a file that cannot be removed is silently left in place.
     */
    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    /**
     * Reads the whole file into memory in 8 KB chunks and decodes the bytes as UTF-8.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                // The loop stops at the first read that returns 0 or less; at end of stream read
                // returns -1.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }
            }
        }
    }

    /**
     * Replaces any existing content; try-with-resources closes the writer, which also closes the
     * underlying stream.
     */
    public static void writeFile(File file, String str) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            outputStreamWriter.write(str);
        }
    }

    /**
     * Session files from the open and closed directories are sorted together in descending name
     * order, and nonfatal files are sorted separately and appended after them. For example,
     * session files "a" and "b" plus nonfatal "z" give [b, a, z].
     */
    public final ArrayList<File> listEventFiles() {
        ArrayList<File> arrayList = new ArrayList<>();
        CrashFileStorage crashFileStorage = this.storage;
        arrayList.addAll(CrashFileStorage.toList(crashFileStorage.openSessionsDir.listFiles()));
        arrayList.addAll(CrashFileStorage.toList(crashFileStorage.closedSessionsDir.listFiles()));
        FileNameReverseComparator comparator = FILE_NAME_COMPARATOR;
        Collections.sort(arrayList, comparator);
        List<File> list = CrashFileStorage.toList(crashFileStorage.nonfatalDir.listFiles());
        Collections.sort(list, comparator);
        arrayList.addAll(list);
        return arrayList;
    }

    public final void persistEvent(CrashEvent event, String sessionId, boolean appendMarker) {
        CrashFileStorage crashFileStorage = this.storage;
        // The upper limit on event files kept per session, read from the current settings on every
        // call.
        int maxCustomKeys = ((SettingsProvider) this.settings).settingsRef.get().sessionData.maxEvents;
        ReportWriter reportWriter = ReportJsonHolder.writer;
        StringWriter stringWriter = new StringWriter();
        // A serialization IOException is swallowed, so whatever reached the writer, possibly an
        // empty string, is still written to disk.
        try {
            reportWriter.write(event, stringWriter);
        } catch (IOException unused) {
        }
        String json = stringWriter.toString();
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf(this.eventCounter.getAndIncrement());
        // Zero-padding to ten digits keeps name order equal to numeric order: 7 becomes
        // "0000000007", which sorts before "0000000012".
        String formatted = String.format(Locale.US, "%010d", formatArgs);
        try {
            writeFile(crashFileStorage.sessionFile(sessionId, ViewUtils.buildName("event", formatted, appendMarker ? "_" : "")), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileNamePrefixFilter filter = new FileNamePrefixFilter(3);
        File file = new File(crashFileStorage.sessionRoot, sessionId);
        // Creating the directory first ensures listFiles has a directory to read instead of
        // returning null for a missing path.
        file.mkdirs();
        List<File> list = CrashFileStorage.toList(file.listFiles(filter));
        Collections.sort(list, new common.ReverseOrder(2));
        int remaining = list.size();
        // Files are deleted from the front of the sorted list until at most the limit remain: with
        // 20 files and a limit of 15, the first 5 are removed.
        for (File eventFile : list) {
            if (remaining <= maxCustomKeys) {
                return;
            }
            CrashFileStorage.deleteFile(eventFile);
            remaining--;
        }
    }
}
