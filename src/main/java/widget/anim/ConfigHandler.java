/*
 * Serves several callback roles chosen by the int kind given at construction. It reads longs and
 * concatenated blobs from cursors, wraps calendars in DayCell, parses binary image records from
 * JSON, fades a view through its alpha, and reports the minimum SDK. Its feature toggle branches
 * register the crash, error report and ANR features, start a background task, or copy a server
 * setting into static state. The error report feature is registered as DispatchHandler(10), which
 * links this class to that class's report upload.
 */
package widget.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AnrReportCallback;
import callbacks.CrashReportCallback;

import carbon.widget.DropDown;

import com.google.android.play.core.assetpacks.w0_2;

import core.FeatureManager;
import core.ServerConfig;
import core.ServerConfigManager;

import dates.CalendarUtils;
import dates.DayCell;

import dev.applandeo.materialcalendarview.CalendarView;

import encoding.ReportWriter;

import handler.Handler2;

import interpolation.SmoothInterpolator;

import items.Item;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import listener.Listener;
import listener.Listener2;

import model.BinaryImage;
import model.Encodings;

import monitor.Monitor;

import observe.Observable;

import recycler.RecyclerAddon;
import recycler.SimpleAddon;

import report.ReportJsonHolder;

import sdk.AppChecks;
import sdk.SdkConfig;

import store.EventStore;

import tasks.BackgroundTask;

import transform.Logger;

public final class ConfigHandler implements CrashEvent.AnimatorListener, Handler2, Listener, DropDown.f_2, FeatureManager.Feature, EventStore.Function, com.google.android.material.internal.h_2.a, Observable.Observer, ReportJsonHolder.Reader2, Listener2 {
    // Selects which behaviour the shared callback methods perform.
    public final int kind;

    /**
     * Every kind gets a SimpleAddon.
     */
    @Override
    public final RecyclerAddon createHolder(RecyclerView recyclerView) {
        return new SimpleAddon(recyclerView);
    }

    @Override
    public final void accept(Object t) {
        ((Item) t).getClass();
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kind 12 reads the first column of the next row as a long. No row gives 0, the same
            // as a stored 0.
            case 12:
                Cursor cursor = (Cursor) input;
                Logger logger = EventStore.logger;
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            case 13:
                // Joins the blobs of all rows into one array.
                Cursor cursor2 = (Cursor) input;
                Logger logger2 = EventStore.logger;
                ArrayList arrayList = new ArrayList();
                // Uses two passes, so the combined array is allocated once at its final size. For
                // example, blobs of 3 and 5 bytes give total 8, with the second copied at offset
                // 3. No rows give an empty array.
                int total = 0;
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    total += blob.length;
                }
                byte[] combined = new byte[total];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, combined, offset, chunk.length);
                    offset += chunk.length;
                }
                return combined;
            // Wraps the normalized calendar in a new DayCell. Although default is written before
            // case 17, Java still sends kind 17 to its own case.
            default:
                Calendar calendar = (Calendar) input;
                CalendarUtils.normalize(calendar);
                return new DayCell(calendar);
            case 17:
                // Kind 17 returns the calendar untouched. Reading CalendarView.x has no effect on
                // the result.
                Calendar calendar2 = (Calendar) input;
                int calendarViewValue = CalendarView.x;
                return calendar2;
        }
    }

    /**
     * Returns the label unchanged for every kind.
     */
    @Override
    public final String b(String label) {
        int dropDownValue = DropDown.O0;
        return label;
    }

    /**
     * No field is checked as required here. Absent keys leave the builder's defaults, and
     * builder.build decides what is valid.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ReportWriter reportWriter = ReportJsonHolder.writer;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            key.getClass();
            switch (key) {
                case "name":
                    String nameValue = jsonReader.nextString();
                    if (nameValue == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nameValue;
                    break;
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives as NO_WRAP base64. Its decoded bytes become a String using
                    // Encodings.CHARSET.
                    byte[] uuidBytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(uuidBytes, Encodings.CHARSET);
                    break;
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Fades the view by setting its alpha to the animated value, which must be a Float.
     */
    @Override
    public final void a(ValueAnimator valueAnimator, View view) {
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final ItemHolder getAnimator() {
        switch (this.kind) {
            case 0:
                // Kind 0 supplies no animator, so callers must accept null.
                return null;
            default:
                // Other kinds use an IndexedStarter built with 2, which ItemHolder.start runs
                // before the animation begins.
                ItemHolder itemHolder = new ItemHolder();
                itemHolder.setInterpolator(new SmoothInterpolator());
                itemHolder.starter = new IndexedStarter(itemHolder, 2);
                itemHolder.addUpdateListener(new IndexedUpdateListener(itemHolder, 2));
                return itemHolder;
        }
    }

    @Override
    public final String extractValue(Context context) {
        String valueOf;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the minimum SDK as a decimal string, for example 21 becomes "21". The empty string
        // appears only when getApplicationInfo returns null.
        return (applicationInfo == null || (valueOf = String.valueOf(applicationInfo.minSdkVersion)) == null) ? "" : valueOf;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        switch (this.kind) {
            case 8:
                SdkConfig sdkConfig = SdkConfig.instance;
                // Kind 8 registers nothing unless it is being enabled and AppChecks reports it
                // enabled.
                if (enabled && AppChecks.isEnabled()) {
                    FeatureManager featureManager = FeatureManager.instance;
                    FeatureManager.register(new CrashReportCallback(12), FeatureManager.FeatureType.CrashReport);
                    // The error report feature is a DispatchHandler of kind 10, whose default
                    // toggle branch sends stored error reports.
                    FeatureManager.register(new DispatchHandler(10), FeatureManager.FeatureType.ErrorReport);
                    FeatureManager.register(new AnrReportCallback(12), FeatureManager.FeatureType.AnrReport);
                    return;
                }
                return;
            case 10:
                // Kind 10 submits BackgroundTask(1) to the SdkConfig executor. Any exception from
                // getting the executor or submitting the task is caught and ignored.
                if (enabled) {
                    Monitor monitor = Monitor.instance;
                    try {
                        SdkConfig.getExecutor().execute(new BackgroundTask(1));
                        return;
                    } catch (Exception unused) {
                        SdkConfig sdkConfig2 = SdkConfig.instance;
                        return;
                    }
                }
                return;
            default:
                if (enabled) {
                    // Copies settingValue into w0_2.d when settings exist. w0_2.c is then set
                    // whenever d is non-null, even if d kept a value from an earlier call; c is
                    // never reset here.
                    ServerConfigManager serverConfigManager = ServerConfigManager.instance;
                    ServerConfig settings = ServerConfigManager.getSettings(SdkConfig.getAppId(), false);
                    if (settings != null) {
                        w0_2.d = settings.settingValue;
                    }
                    if (w0_2.d != null) {
                        w0_2.c = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind is fixed for the instance's lifetime. Values not matched by a method's switch fall into
     * its default branch.
     */
    public ConfigHandler(int kind) {
        this.kind = kind;
    }
}
