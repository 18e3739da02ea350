/*
 * Serves several callback interfaces by casting one captured target. Its jobs are recording
 * retry-limit drops, forwarding day selections and activity results, storing a native crash
 * component, passing IME content to a view, parsing messaging registration replies, queuing topic
 * requests and inverting a transfer curve. The kind value matters only in then, where 8 counts
 * down a latch and anything else parses a registration bundle. Failures inside then, checked
 * IOExceptions included, are rethrown unchanged through sneakyThrow.
 */
package app.curve;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import accessibility.ViewCommand;

import androidx.activity.result.ActivityResult;

import calendar.DaySelectionHandler;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;

import daystyle.SelectedDay;

import deferred.LazyComponent;
import deferred.ValueProvider;

import functions.ValueConsumer;

import input.ContentCommitListener;
import input.ContentInfo;

import lambdas.Callback1;

import messaging.TopicRequest;
import messaging.TopicSyncer;

import metrics.DroppedEvent;

import nativecrash.NativeComponent;
import nativecrash.NativeComponentLoader;

import store.EventStore;

import tasks.PendingTask;
import tasks.QueuedTask;
import tasks.SuccessStep;
import tasks.TaskStep;

import views.ContentPayload;
import views.InsetsListener;
import views.InsetsSnapshot;

import widgets.ViewHelper;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

/**
 * Shared implementation of several single-method callbacks.
 * Every call delegates to the captured target; {@link #kind} picks the variant
 * where one interface is served in more than one way.
 */
public final class TaskAdapter
        implements CurveFunction,
        ContentCommitListener,
        androidx.activity.result.a,
        ViewHelper.ClickAction,
        EventStore.DbFunction,
        ViewCommand,
        InsetsListener,
        LazyComponent.Handler,
        TaskStep,
        SuccessStep,
        ValueConsumer {
    public final int kind;
    public final Object target;

    public TaskAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean perform(View view) {
        return ((BottomSheetDragHandleView) this.target).c();
    }

    @Override
    public final void accept(Object obj) {
        ((DaySelectionHandler) this.target).onDaySelected((SelectedDay) obj);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            // Uses the same row layout as the MESSAGE_TOO_OLD pass in DispatchAdapter (count, then
            // source), but records each row as MAX_RETRIES_REACHED.
            store.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final InsetsSnapshot onApply(View view, InsetsSnapshot insets) {
        SearchView.a((SearchView) this.target, insets);
        return insets;
    }

    @Override
    public final void onAvailable(ValueProvider provider) {
        NativeComponentLoader loader = (NativeComponentLoader) this.target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        NativeComponent component = (NativeComponent) provider.get();
        loader.component.set(component);
    }

    @Override
    public final void d(Object obj) {
        Callback1 callback = (Callback1) this.target;
        ActivityResult result = (ActivityResult) obj;
        callback.call(result);
    }

    public final boolean onCommitContent(ContentInfo content, int flags, Bundle opts) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // Flag 1 asks for a read permission grant on the content URI
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                // The permission is requested before the content is handed on; if the request
                // fails, the commit is refused with false and nothing is delivered.
                content.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo info = (InputContentInfo) content.impl.unwrap();
            // The caller's bundle is copied rather than modified, so adding the content info
            // leaves their opts untouched.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ContentInfo.Impl impl = content.impl;
        // The content URI and its description are wrapped as a single-item ClipData, which is the
        // payload the view receives.
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ContentPayload.Builder builder;
        // API 31 and later use the platform builder and older versions the legacy one; both get
        // the same data and the constant 2.
        if (sdk >= 31) {
            builder = new ContentPayload.PlatformBuilder(data, 2);
        } else {
            builder = new ContentPayload.LegacyBuilder(data, 2);
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // The content counts as handled only when the view call returns null.
        return e2.c0_2.j(view, builder.build()) == null;
    }

    @Override
    public final Object then(PendingTask task) {
        try {
            switch (kind) {
                case 8:
                    ((CountDownLatch) this.target).countDown();
                    return null;
                default:
                    // A failure of the underlying task surfaces here as an IOException; a null
                    // bundle is treated as the service being unavailable.
                    Bundle bundle = (Bundle) task.resultOrThrow(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // A registration_id wins, then an unregistered value, and only when both are
                    // missing does the error field decide. "RST" becomes INSTANCE_ID_RESET and any
                    // other error text becomes the message. With no error at all, the bundle is
                    // logged and the call fails as SERVICE_NOT_AVAILABLE.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final PendingTask thenTask(Object obj) {
        String topic = (String) this.target;
        TopicSyncer syncer = (TopicSyncer) obj;
        // Queues a request built from "S" and the captured topic, then triggers a sync; the queued
        // task is returned, not anything from the sync.
        QueuedTask task = syncer.enqueue(new TopicRequest("S", topic));
        syncer.syncIfNeeded();
        return task;
    }

    @Override
    public final double evaluate(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        double threshold = curve.threshold;
        double linearScale = curve.linearScale;
        // Inverts the DispatchAdapter transfer curve: powerOffset and linearOffset are subtracted
        // before each branch is undone, and the switch happens at threshold*linearScale. With
        // threshold 0.5, linearScale 0.5, exponent 2, scale 1, offset 0 and powerOffset 0.1, the
        // input 0.74 gives sqrt(0.64) = 0.8.
        return x >= threshold * linearScale ? (Math.pow(x - curve.powerOffset, 1.0 / curve.exponent) - curve.offset) / curve.scale : (x - curve.linearOffset) / linearScale;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
        // the callers declaring it.
        throw (T) thrown;
    }
}
