/*
 * Maps one callback role to each instance, picked by the int kind given at construction. Every
 * interface method switches on kind, so an instance gives useful results only for the methods that
 * match its role. The roles include mapping cursors and calendars, parsing file entries from JSON,
 * building ItemHolder animators, and reacting to feature toggles. One toggle branch collects
 * stored error report files and sends at most 1000 of them as a JSON array. State is shared only
 * through static fields of classes such as SdkConfig, EventStore and ReportJsonHolder.
 */
package widget.anim;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import checks.Preconditions;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;

import core.AppComponent;
import core.FeatureManager;

import dates.CalendarUtils;

import encoding.ReportWriter;

import events.EventRegistry;

import handler.Handler2;

import interpolation.SmoothInterpolator;

import items.Item;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import listener.Listener;
import listener.Listener2;

import model.FileEntry;

import observe.Observable;

import org.json.JSONArray;

import recycler.IndexedAddon;
import recycler.RecyclerAddon;
import recycler.TypedAddon;

import registrar.RegistrarProcessor;

import report.ReportJsonHolder;

import reports.ReportFile;
import reports.ReverseOrder;
import reports.TaskExecutor;

import sdk.AppChecks;
import sdk.ReportCallback;
import sdk.SdkConfig;

import sorting.Sorter;

import store.EventStore;

import sync.LockException;

import tasks.IndexedTask;

import transform.Logger;
import transform.Transformer;

public final class DispatchHandler implements CrashEvent.AnimatorListener, Handler2, Listener, FeatureManager.Feature, Transformer, EventStore.Function, Observable.Observer, RegistrarProcessor, ReportJsonHolder.Reader2, Listener2 {
    // Selects which behaviour the shared callback methods perform.
    public final int kind;

    @Override
    public final List collectComponents(ComponentRegistrar componentRegistrar) {
        // Ignores kind: every instance hands back the registrar's own component list.
        return componentRegistrar.getComponents();
    }

    /**
     * The cast and getClass call are the whole effect: a non-Item throws ClassCastException and
     * null throws NullPointerException.
     */
    @Override
    public final void accept(Object t) {
        ((Item) t).getClass();
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kind 13 never returns: the input is taken as the cause and thrown inside a
            // LockException, so applying it always ends the caller's step with that exception.
            case 13:
                Throwable cause = (Throwable) input;
                Logger logger = EventStore.logger;
                throw new LockException("Timed out while trying to acquire the lock.", cause);
            // Kind 14 reports whether the query produced any row; for example, 0 rows gives false
            // and 3 rows gives true. The cursor is neither moved nor closed here.
            case 14:
                Cursor cursor = (Cursor) input;
                Logger logger2 = EventStore.logger;
                return Boolean.valueOf(cursor.getCount() > 0);
            // Every other kind normalizes the calendar in place through CalendarUtils and returns
            // that same instance.
            default:
                Calendar calendar = (Calendar) input;
                CalendarUtils.normalize(calendar);
                return calendar;
        }
    }

    /**
     * Failures are ignored for every kind.
     */
    @Override
    public final void onFailure(Exception exception) {
    }

    @Override
    public final RecyclerAddon createHolder(RecyclerView recyclerView) {
        // Kind 3 gets a TypedAddon; every other kind gets an IndexedAddon built with 1.
        switch (this.kind) {
            case 3:
                return new TypedAddon<>(recyclerView);
            default:
                return new IndexedAddon(recyclerView, 1);
        }
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            // Kind 17 reads one object holding a filename and base64 contents; keys may come in
            // any order.
            case 17:
                ReportWriter reportWriter = ReportJsonHolder.writer;
                jsonReader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    name.getClass();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            // Unknown keys are skipped, so extra fields in the object do not stop
                            // parsing.
                            jsonReader.skipValue();
                        } else {
                            // Flag 2 is Base64.NO_WRAP. Malformed base64 makes decode throw
                            // IllegalArgumentException.
                            contents = Base64.decode(jsonReader.nextString(), 2);
                            if (contents == null) {
                                throw new NullPointerException("Null contents");
                            }
                        }
                    } else {
                        filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                    }
                }
                jsonReader.endObject();
                // Builds the error text from the absent keys. For example, an object with only
                // contents gives " filename" and the message "Missing required properties:
                // filename"; with neither key, the message ends " filename contents".
                String missing = "";
                if (filename == null) {
                    missing = " filename";
                }
                if (contents == null) {
                    missing = missing.concat(" contents");
                }
                if (missing.isEmpty()) {
                    return new FileEntry(filename, contents);
                }
                throw new IllegalStateException("Missing required properties:".concat(missing));
            // Other kinds hand the whole value to ReportJsonHolder.readReport.
            default:
                return ReportJsonHolder.readReport(jsonReader);
        }
    }

    @Override
    public final ItemHolder getAnimator() {
        switch (this.kind) {
            case 0:
                // Kind 0 sets the AccelerateDecelerateInterpolator on the animator and also passes
                // the same instance to the update listener.
                ItemHolder itemHolder = new ItemHolder();
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                itemHolder.setInterpolator(accelerateDecelerateInterpolator);
                itemHolder.starter = new StyleStarter(itemHolder, 0);
                itemHolder.addUpdateListener(new InterpolatorUpdateListener(itemHolder, accelerateDecelerateInterpolator));
                return itemHolder;
            case 1:
                // Kind 1 takes its animator from CrashEvent.createAnimator.
                return CrashEvent.createAnimator();
            default:
                // Other kinds use SmoothInterpolator. Their DefaultStarter runs from
                // ItemHolder.start just before the animation begins.
                ItemHolder itemHolder2 = new ItemHolder();
                itemHolder2.setInterpolator(new SmoothInterpolator());
                itemHolder2.starter = new DefaultStarter(itemHolder2);
                itemHolder2.addUpdateListener(new TargetUpdateListener(itemHolder2, 0));
                return itemHolder2;
        }
    }

    @Override
    public final String extractValue(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When no installer package is recorded for this app, the result is an empty string and
        // FirebaseCommonRegistrar.a is not called.
        if (installerPackageName != null) {
            return FirebaseCommonRegistrar.a(installerPackageName);
        }
        return "";
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        switch (this.kind) {
            // Kind 8 only ever sets SdkConfig.enabledFlag to true. Disabling leaves the flag as it
            // was.
            case 8:
                if (enabled) {
                    SdkConfig.enabledFlag = true;
                    return;
                }
                SdkConfig sdkConfig = SdkConfig.instance;
                return;
            // Kind 9 queues IndexedTask(2) through AppComponent.execute when enabled and does
            // nothing when disabled.
            case 9:
                if (enabled) {
                    ConcurrentHashMap entries = EventRegistry.entries;
                    AppComponent.execute(new IndexedTask(2));
                    return;
                }
                return;
            // Reached by the kind 10 instance that ConfigHandler registers for
            // FeatureType.ErrorReport. When enabled, it gathers stored error reports and sends
            // them.
            default:
                if (enabled) {
                    SdkConfig sdkConfig2 = SdkConfig.instance;
                    // The upload is skipped unless AppChecks reports it enabled and the app is not
                    // in test mode.
                    if (AppChecks.isEnabled() && !AppComponent.isTestMode()) {
                        File reportDir = w0_2.H();
                        int index = 0;
                        File[] files;
                        // A missing report directory is treated as having no files, so an empty
                        // array is still sent.
                        if (reportDir == null) {
                            files = new File[0];
                        } else {
                            files = reportDir.listFiles(new TaskExecutor(0));
                            Preconditions.checkNotNullValue("reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }", files);
                        }
                        // Only reports with both parts present are sent.
                        ArrayList arrayList = new ArrayList();
                        for (File file : files) {
                            ReportFile reportFile = new ReportFile(file);
                            // A file whose timestamp or content is null is left out of both the
                            // list and the sent array.
                            if (reportFile.timestamp != null && reportFile.content != null) {
                                arrayList.add(reportFile);
                            }
                        }
                        // After sorting with ReverseOrder(0), only the first 1000 entries go into
                        // the array. For example, with 1500 valid reports, indices 0 to 999 are
                        // sent, while the list given to ReportCallback still holds all 1500.
                        Sorter.sort(arrayList, new ReverseOrder(0));
                        JSONArray jSONArray = new JSONArray();
                        for (; index < arrayList.size() && index < 1000; index++) {
                            jSONArray.put(arrayList.get(index));
                        }
                        w0_2.x0("error_reports", jSONArray, new ReportCallback(1, arrayList));
                    }
                }
                return;
        }
    }

    /**
     * Kind is fixed for the instance's lifetime. Values not matched by a method's switch fall into
     * its default branch.
     */
    public DispatchHandler(int kind) {
        this.kind = kind;
    }
}
