/*
 * Serves several callbacks by casting one captured source. Its jobs are padding a search view for
 * system insets, grouping event metadata rows by event id, deciding whether messaging should sync,
 * handing out a fixed instance to component lookups, completing a service request, forwarding
 * analytics events, and decoding a clamped curve value. The methods share nothing but the source.
 */
package app.curve;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import analytics.DeferredAnalytics;

import carbon.widget.AutoCompleteEditText;

import com.google.android.material.search.SearchView;
import com.google.firebase.messaging.FirebaseMessaging;

import components.ComponentLookup;
import components.InstanceFactory;

import config.EventObserver;

import events.EventReceiver;

import messaging.ServiceBinding;
import messaging.TopicSyncer;

import ranges.RangeMath;

import store.EventStore;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.SuccessListener;

import views.InsetsSnapshot;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Shared implementation of several single-method callbacks that all
 * delegate to one captured object.
 */
public final class WrappedHandler
        implements CurveFunction,
        AutoCompleteEditText.d_2,
        EventStore.DbFunction,
        com.google.android.material.internal.w_2.b_2,
        EventReceiver,
        SuccessListener,
        CompletionListener,
        EventObserver,
        InstanceFactory {
    public final Object source;

    public WrappedHandler(Object source) {
        this.source = source;
    }

    @Override
    public InsetsSnapshot a(View view, InsetsSnapshot insets, com.google.android.material.internal.w_2.c_2 padding) {
        View paddedView = ((SearchView) this.source).u;
        boolean rtl = com.google.android.material.internal.w_2.f(paddedView);
        // The two horizontal padding values swap sides when the direction check returns true. Left
        // and right system insets are then added to them, while the vertical values are reused as
        // given.
        int leftPadding = rtl ? padding.c : padding.a;
        int rightPadding = rtl ? padding.a : padding.c;
        paddedView.setPadding(insets.getLeftInset() + leftPadding, padding.b, insets.getRightInset() + rightPadding, padding.d);
        return insets;
    }

    @Override
    public Object apply(Object obj) {
        Map metadataByEvent = (Map) this.source;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Rows are grouped by the event id in column 0, boxed to Long. The first row for an id
            // creates its set, and every row adds one Metadata built from the strings in columns 1
            // and 2.
            Set metadata = (Set) metadataByEvent.get(eventId);
            if (metadata == null) {
                metadata = new HashSet<>();
                metadataByEvent.put(eventId, metadata);
            }
            metadata.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        TopicSyncer syncer = (TopicSyncer) obj;
        FirebaseMessaging.a settings = firebaseMessaging.g;
        boolean enabled;
        // The enabled flag is read under the settings lock, and an explicitly stored Boolean takes
        // priority over the fallback queried from firebaseMessaging.
        synchronized (settings) {
            settings.a();
            Boolean explicit = settings.c;
            enabled = explicit != null ? explicit.booleanValue() : firebaseMessaging.a_4.g();
        }
        if (enabled) {
            // Syncing happens only when enabled; otherwise the syncer is left untouched.
            syncer.syncIfNeeded();
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Every lookup receives the same captured object, and the lookup argument is not
        // consulted.
        return this.source;
    }

    @Override
    public void onComplete(PendingTask task) {
        ServiceBinding.Request request = (ServiceBinding.Request) this.source;
        // Completes the request with null on any outcome, because the task is not examined.
        request.completion.complete(null);
    }

    @Override
    public void onEvent(Bundle bundle) {
        ((DeferredAnalytics) this.source).eventLogger.onEvent(bundle);
    }

    @Override
    public double evaluate(double x) {
        CurveSpace space = (CurveSpace) this.source;
        // Input is clamped to [min, max] before decoding, so with min 0 and max 1 an input of 1.3
        // is decoded as 1; DispatchAdapter id 0 clamps after encoding instead.
        double clamped = RangeMath.clamp(x, space.min, space.max);
        return space.decodeCurve.evaluate(clamped);
    }
}
