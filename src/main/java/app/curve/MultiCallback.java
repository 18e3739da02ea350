/*
 * One class implements many unrelated callback interfaces, and the kind fixed at construction
 * picks the behaviour in each method that switches on it. apply maps a database, cursor, DayCell
 * or Calendar to a value. createComponent and createViewHelper build objects from their arguments,
 * and getAnimator builds a configured ItemHolder. onFlagChanged writes process-wide static flags
 * and may reload deprecated-event rules or start a recurring task. Methods that do not switch
 * behave the same for every kind.
 */
package app.curve;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import carbon.widget.AutoCompleteLayout;
import carbon.widget.RecyclerView;

import com.google.android.material.internal.h_2;
import com.google.firebase.datatransport.TransportRegistrar;

import flags.ConfigFlags;
import config.AppComponent;
import config.FeatureManager;
import config.ServerConfig;
import config.ServerConfigManager;
import deprecation.DeprecatedEvents;
import report.ReportJsonHolder;
import sync.Sync;
import sync.Tasks;
import store.EventStore;
import tracking.Tracker;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.json.JSONArray;
import org.json.JSONObject;
import app.animation.IndicatorUpdateListener;
import observe.Listener;
import observe.Observer;
import animation.Animators;
import widget.anim.ItemHolder;
import animation.ValueUpdateListener;
import util.Preconditions;
import viewhelper.ViewHelper;
import viewhelper.ViewHelperFactory;
import viewhelper.ViewHelperImpl;
import transport.EventEncoder;
import transport.TransportBackend;
import provider.Provider;
import clock.Clock;
import calendar.DayCell;
import logging.Logger;
import dispatch.Dispatcher;
import dispatch.Handler2;
import components.ComponentContainer;
import components.Registrar;
import sdk.Environment;
import sdk.FacebookSdk;
import event.Event;

/*
  encapsulate multiple callbacks
 */
public final class MultiCallback
        implements CurveFunction,
        Animators.AnimatorListener, ViewHelperFactory, Handler2, Listener, Dispatcher.Listener,
        FeatureManager.Feature, EventStore.Listener, h_2.a, ReportJsonHolder.Reader2, Observer, Registrar {

    /**
     * Never changes after construction. In every switch, values not listed fall into the default
     * branch; for example, kind 2 makes apply read a Calendar.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(ValueAnimator animator, View view) {
        // The animator must produce Float values, or the cast throws ClassCastException. Both axes
        // get the same value, so scaling stays uniform.
        Float value = (Float) animator.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }

    @Override
    public void accept(Object obj) {
        Event event = (Event) obj;
    }

    @Override
    public Object apply(Object obj) {
        // 13 runs a query, 14 reads a cursor, 17 unwraps a DayCell, and every other kind expects a
        // Calendar.
        switch (this.kind) {
            case 13: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Logger logger = EventStore.LOGGER;
                // The query has no placeholders, so the selection arguments are empty.
                String[] selectionArgs = new String[0];
                // Joins contexts to events on context_id, and DISTINCT keeps one row per context
                // that has at least one event rather than one per event. Each row is mapped by
                // CursorMapper(11).
                return (List) EventStore.mapCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", selectionArgs), new CursorMapper(11));
            }
            case 14: {
                Cursor cursor = (Cursor) obj;
                Logger logger = EventStore.LOGGER;
                // Reads only the first column of the next row. An exhausted or empty cursor yields
                // null rather than 0, so callers can tell "no row" from a zero value.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 17:
                return ((DayCell) obj).value;
            default:
                // Default: the Calendar's epoch milliseconds, boxed as a Long.
                return Long.valueOf(((Calendar) obj).getTimeInMillis());
        }
    }

    @Override
    public boolean hasItems(int count) {
        int[] array = RecyclerView.D1;
        // Zero or negative counts both report no items.
        return count > 0;
    }

    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                // Kind 0 delegates to TransportRegistrar; every other kind builds a
                // TransportBackend.
                return TransportRegistrar.a(componentContainer);
            default:
                // Pulls the Context, the Provider's key, every registered EventEncoder, and a
                // Clock provider from the container; the Clock is passed as a provider, not as an
                // instance.
                return new TransportBackend(componentContainer.get(Context.class), componentContainer.get(Provider.class).getKey(), componentContainer.setOf(EventEncoder.class), componentContainer.getProvider(Clock.class));
        }
    }

    @Override
    public ViewHelper createViewHelper(androidx.recyclerview.widget.RecyclerView view) {
        switch (this.kind) {
            case 4:
                // Only kind 4 gets the AutoCompleteLayout helper; all others get the generic
                // ViewHelperImpl.
                return new AutoCompleteLayout.a(view);
            default:
                return new ViewHelperImpl<>(view);
        }
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // Delegates whatever the kind.
        return ReportJsonHolder.read(jsonReader);
    }


    @Override
    public ItemHolder getAnimator() {
        switch (this.kind) {
            case 1:
                ItemHolder valueAnimator = new ItemHolder();
                // The same interpolator instance is both set on the animator and handed to the
                // update listener.
                AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                valueAnimator.setInterpolator(interpolator);
                valueAnimator.starter = new UserSession(valueAnimator);
                valueAnimator.addUpdateListener(new ValueUpdateListener(valueAnimator, interpolator));
                return valueAnimator;
            default:
                ItemHolder valueAnimator2 = new ItemHolder();
                // Every kind other than 1 gets a decelerating animator with an indicator update
                // listener.
                valueAnimator2.setInterpolator(new DecelerateInterpolator());
                valueAnimator2.starter = new AltUserSession(valueAnimator2);
                valueAnimator2.addUpdateListener(new IndicatorUpdateListener(1, valueAnimator2));
                return valueAnimator2;
        }
    }

    @Override
    public double encodeGamma(double value) {
        double magnitude;
        // Works on the magnitude and restores the sign at the end, so the curve is odd-symmetric.
        if (value < 0.0d) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        double divisor;
        // This is the sRGB encoding: above the threshold it equals 1.055·x^(1/2.4) − 0.055, and
        // below it 12.92·x. For example, 0.5 gives 0.5^0.41667 ≈ 0.7492, minus 0.05213 is 0.6971,
        // divided by 0.94787 ≈ 0.7354; −0.5 gives −0.7354.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(magnitude / divisor, value);
    }

    @Override
    public void onFlagChanged(boolean enabled) {
        int kind = this.kind;
        switch (kind) {
            case 9:
                // Kind 9 only ever sets autoInit to true; disabling leaves the current value in
                // place.
                if (enabled) {
                    FacebookSdk.autoInit = true;
                    return;
                } else {
                    FacebookSdk sdk = FacebookSdk.INSTANCE;
                    return;
                }
            case 10:
                if (enabled) {
                    // Kind 10 raises the static flag and then rebuilds the rules under the shared
                    // lock, so readers holding that lock never see a half-cleared list.
                    DeprecatedEvents.enabled = true;
                    synchronized (DeprecatedEvents.lock) {
                        try {
                            ServerConfigManager serverConfigManager = ServerConfigManager.INSTANCE;
                            ServerConfig serverConfig = ServerConfigManager.getServerConfig(FacebookSdk.getApplicationId(), false);
                            if (serverConfig != null) {
                                String rawConfig = serverConfig.rawConfig;
                                // A null or empty config leaves the existing entries untouched. A
                                // parse failure also skips the clear, because the clear runs only
                                // after the JSON parses.
                                if (rawConfig != null && rawConfig.length() > 0) {
                                    JSONObject config = new JSONObject(rawConfig);
                                    // Only the entries list is cleared; the deprecated-event set
                                    // keeps names from earlier loads.
                                    DeprecatedEvents.entries.clear();
                                    Iterator keys = config.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        // A key whose value is not an object throws here. The
                                        // catch ends the loop, leaving the list cleared and only
                                        // partly refilled.
                                        JSONObject eventConfig = config.getJSONObject(key);
                                        if (eventConfig != null) {
                                            // An event flagged deprecated goes into the set by
                                            // name. Any other event becomes an entry whose
                                            // parameter list stays empty when deprecated_param is
                                            // absent.
                                            if (eventConfig.optBoolean("is_deprecated_event")) {
                                                HashSet deprecatedEvents = DeprecatedEvents.deprecatedEvents;
                                                Preconditions.checkNotNullExpressionValue("key", key);
                                                deprecatedEvents.add(key);
                                            } else {
                                                JSONArray deprecatedParams = eventConfig.optJSONArray("deprecated_param");
                                                Preconditions.checkNotNullExpressionValue("key", key);
                                                DeprecatedEvents.Entry entry = new DeprecatedEvents.Entry(key, new ArrayList());
                                                if (deprecatedParams != null) {
                                                    entry.params = AppComponent.jsonArrayToList(deprecatedParams);
                                                }
                                                DeprecatedEvents.entries.add(entry);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Disabling does not reset DeprecatedEvents.enabled or the loaded rules.
                    return;
                }
                return;
            case 11:
                Tracker tracker = Tracker.INSTANCE;
                if (enabled) {
                    // Kind 11 mirrors the flag into ConfigFlags.enabled in both directions.
                    ConfigFlags.enabled.set(true);
                    return;
                } else {
                    ConfigFlags.enabled.set(false);
                    return;
                }
            default:
                if (enabled) {
                    AtomicBoolean started = Sync.started;
                    synchronized (Sync.class) {
                        // getAndSet under the class lock makes this block run at most once per
                        // process, even if the flag is enabled repeatedly.
                        if (!Sync.started.getAndSet(true)) {
                            FacebookSdk sdk = FacebookSdk.INSTANCE;
                            if (Environment.isEnabled()) {
                                // Sync.start runs only when the environment reports enabled.
                                Sync.start();
                            }
                            // The recurring task is scheduled whether or not Sync.start ran: it
                            // runs every 500 ms with no initial delay, and disabling the flag
                            // later does not stop it.
                            Tasks.executor.scheduleWithFixedDelay(Tasks.task, 0L, 500, TimeUnit.MILLISECONDS);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
