/*
 * Serves several callback roles from one class, with the int kind chosen at construction deciding
 * the branch inside each shared method. It moves a view vertically from an animator, maps cursors,
 * calendars and encodable info, parses thread entries with their frames from JSON, and creates
 * view models. It also reports the target SDK. When its feature is enabled, it loads the event
 * names filter from server settings into the static fields of EventFilter. Methods without a
 * switch behave the same for every kind.
 */
package widget.anim;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.JsonReader;
import android.view.View;

import actions.Action;

import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.AutoCompleteLayout;
import carbon.widget.DropDown;

import checks.Preconditions;

import codec.StreamEncoder;

import com.facebook.login.widget.LoginButton;

import core.FeatureManager;
import core.ServerConfig;
import core.ServerConfigManager;

import dates.CalendarUtils;
import dates.DayCell;

import encoding.ReportWriter;

import filter.EventFilter;

import handler.Handler2;

import interpolation.SmoothInterpolator;

import items.Item;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

import listener.Listener;
import listener.Listener2;

import messages.EncodableInfo;

import model.ReadOnlyList;
import model.ThreadEntry;

import observe.Observable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONArray;

import pager.PagerViewModel;

import recycler.BasicAddon;
import recycler.IndexedAddon;
import recycler.RecyclerAddon;

import report.ReportJsonHolder;

import sdk.ActivityResultHolder;
import sdk.SdkConfig;

import serialization.Serializers;

import store.EventStore;

import transform.Factory;

import app.transit.TransitLineViewModel;

public final class ReportHandler implements CrashEvent.AnimatorListener, Handler2, Listener, DropDown.f_2, FeatureManager.Feature, androidx.activity.result.ActivityResultCallback<Object>, EventStore.Function, com.google.android.material.internal.h_2.a, Observable.Observer, ReportJsonHolder.Reader2, Factory, Listener2, Action, Authenticator {
    // Selects which behaviour the shared callback methods perform.
    public final int kind;

    /**
     * Moves the view vertically by the animated value. The animator must produce Float values, or
     * the cast throws ClassCastException.
     */
    @Override
    public final void a(ValueAnimator valueAnimator, View view) {
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public final void accept(Object t) {
        ((Item) t).getClass();
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kind 12 advances the cursor by one row and reports whether a row is there, so
            // applying it repeatedly walks the result set.
            case 12:
                return Boolean.valueOf(((Cursor) input).moveToNext());
            // Kind 16 encodes the info into memory with the shared Serializers.encoder. If
            // encoding throws IOException, the bytes written before it are returned, or an empty
            // array if none were written.
            case 16:
                EncodableInfo infoEncoder = (EncodableInfo) input;
                infoEncoder.getClass();
                StreamEncoder encoder = Serializers.encoder;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.encode(infoEncoder, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            // Kind 17 unwraps a DayCell to its calendar field.
            case 17:
                return ((DayCell) input).calendar;
            default:
                Calendar calendar = (Calendar) input;
                CalendarUtils.normalize(calendar);
                return calendar;
        }
    }

    @Override
    public final Request authenticate(Route route, Response response) throws IOException {
        return Authenticator.NONE.authenticate(route, response);
    }

    /**
     * Returns the label unchanged. Reading DropDown.O0 may trigger DropDown's class initialization
     * but does not affect the result.
     */
    @Override
    public final String b(String label) {
        int dropDownValue = DropDown.O0;
        return label;
    }

    /**
     * The cast throws ClassCastException when the result is not an ActivityResultHolder.Result;
     * otherwise the call has no effect.
     */
    @Override
    public final void onActivityResult(Object result) {
        ActivityResultHolder.Result event = (ActivityResultHolder.Result) result;
        int loginButtonValue = LoginButton.M;
    }

    @Override
    public final RecyclerAddon createHolder(RecyclerView recyclerView) {
        // Kind 2 gets IndexedAddon with 0, kind 3 an AutoCompleteLayout.a, and every other kind a
        // BasicAddon.
        switch (this.kind) {
            case 2:
                return new IndexedAddon(recyclerView, 0);
            case 3:
                return new AutoCompleteLayout.a(recyclerView);
            default:
                return new BasicAddon(recyclerView);
        }
    }

    /**
     * Always reads one thread object, whatever the kind. Name, importance and frames are all
     * required.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        ReportWriter reportWriter = ReportJsonHolder.writer;
        jsonReader.beginObject();
        String name = null;
        Integer importance = null;
        ReadOnlyList frames = null;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            key.getClass();
            key.hashCode();
            switch (key) {
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    // JsonReader.nextInt throws NumberFormatException when the value is not an
                    // integer.
                    importance = Integer.valueOf(jsonReader.nextInt());
                    break;
                case "frames":
                    // Each array element is read as a frame by ReportJsonHolder.readReport. An
                    // empty array gives an empty ReadOnlyList, which still counts as present.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        arrayList.add(ReportJsonHolder.readReport(jsonReader));
                    }
                    jsonReader.endArray();
                    frames = new ReadOnlyList<>(arrayList);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Lists every absent key in the error message. For example, a missing name and importance
        // give "Missing required properties: name importance".
        String missing = "";
        if (name == null) {
            missing = " name";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = androidx.activity.f_2.d(missing, " frames");
        }
        if (missing.isEmpty()) {
            // importance is unboxed only after the missing check, so a null value cannot reach
            // intValue.
            return new ThreadEntry(name, importance.intValue(), frames);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public final ItemHolder getAnimator() {
        switch (this.kind) {
            case 0:
                ItemHolder itemHolder = new ItemHolder();
                itemHolder.setInterpolator(new SmoothInterpolator());
                itemHolder.starter = new StyleStarter(itemHolder, 1);
                itemHolder.addUpdateListener(new StyleUpdateListener(itemHolder, 0));
                return itemHolder;
            default:
                return CrashEvent.createSecondaryAnimator();
        }
    }

    @Override
    public final Object createInstance() {
        // Kind 19 creates a TransitLineViewModel and every other kind a PagerViewModel, new on
        // each call.
        switch (this.kind) {
            case 19:
                return new TransitLineViewModel();
            default:
                return new PagerViewModel();
        }
    }

    @Override
    public final String extractValue(Context context) {
        String valueOf;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the target SDK as a decimal string, for example 33 becomes "33". String.valueOf
        // never returns null, so the empty string appears only when getApplicationInfo returns
        // null.
        return (applicationInfo == null || (valueOf = String.valueOf(applicationInfo.targetSdkVersion)) == null) ? "" : valueOf;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        try {
            if (enabled) {
                // Enabling turns the filter on before the settings are read. Disabling neither
                // clears the flag nor changes the names.
                EventFilter.enabled = true;
                ServerConfigManager serverConfigManager = ServerConfigManager.instance;
                String appId = SdkConfig.getAppId();
                int index = 0;
                ServerConfig settings = ServerConfigManager.getSettings(appId, false);
                // With no cached settings for the app id, EventFilter.names keeps whatever value
                // it already had.
                if (settings != null) {
                    JSONArray jSONArray = settings.namesJson;
                    HashSet hashSet;
                    if (jSONArray != null && jSONArray.length() != 0) {
                        hashSet = new HashSet();
                        int length = jSONArray.length();
                        if (length > 0) {
                            // Reads indices 0 to length-1 and stops once next reaches length; for
                            // example, length 3 reads 0, 1 and 2. Duplicate names collapse in the
                            // HashSet.
                            while (true) {
                                int next = index + 1;
                                String string = jSONArray.getString(index);
                                Preconditions.checkNotNullValue("jsonArray.getString(i)", string);
                                hashSet.add(string);
                                if (next >= length) {
                                    break;
                                }
                                index = next;
                            }
                        }
                    } else {
                        hashSet = null;
                    }
                    // A null or empty names array falls back to the set held by
                    // EventFilter.defaultNames.
                    EventFilter.names = hashSet == null ? (HashSet) EventFilter.defaultNames.getValue() : hashSet;
                }
            }
        } catch (Throwable throwable) {
            // JSONArray.getString can throw the checked JSONException. Passing it through rethrow
            // lets it leave this method unwrapped without a throws clause.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable unchanged, whether it is checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind is fixed for the instance's lifetime. Values not matched by a method's switch fall into
     * its default branch.
     */
    public ReportHandler(int kind) {
        this.kind = kind;
    }
}
