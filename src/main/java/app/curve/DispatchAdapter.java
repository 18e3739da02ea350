/*
 * Serves many callback interfaces from one object that casts its captured target to what each
 * method needs. The jobs are crumb-handler registration, day events, dropped-event bookkeeping,
 * app-update launching, loading downloaded model weights, price-city selection and piecewise
 * curves. The id passed with the target picks a branch only in execute and evaluate; every other
 * method ignores it. The weight path is the longest: it parses the file into tensors, renames
 * keys, builds a WeightModel, then fetches or loads a rule file for each task in the target list.
 */
package app.curve;

import android.content.IntentSender;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import analytics.DeferredAnalytics;

import booking.CacheUtil;
import booking.SelectPriceFragment;
import booking.SelectionListener;

import calendar.DaySelectionHandler;

import carbon.widget.NavigationView;

import checks.Preconditions;

import cities.CityClickListener;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.gson.Gson;

import crumbs.CrumbHandler;
import crumbs.CrumbSource;
import crumbs.DisabledCrumbSource;

import days.DayEvent;

import decor.ListDecoration;

import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

import download.FileDownloadTask;

import functions.ValueConsumer;
import functions.ValuePredicate;

import guard.Guard;

import lists.DecorationFactory;

import metrics.DroppedEvent;

import ml.ModelRegistry;
import ml.RuleFileHandler;
import ml.Tensor;
import ml.WeightModel;

import ranges.RangeMath;

import scheduling.StartupRescheduler;
import scheduling.Uploader;

import store.EventStore;
import store.MetricsSource;

import support.EventContext;
import support.StringJoin;

import tasks.PendingTask;
import tasks.TaskResult;
import tasks.TaskStep;

import text.Encodings;

import updates.UpdateInfoListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shared implementation of several single-method callbacks.
 * Every call delegates to the captured target; {@link #id} picks the variant
 * where one interface is served in more than one way.
 */
public final class DispatchAdapter
        implements CurveFunction,
        DecorationFactory,
        FileDownloadTask.Callback,
        Guard.Block,
        EventStore.DbFunction,
        CrumbSource,
        TaskStep,
        ValueConsumer,
        ValuePredicate,
        UpdateInfoListener,
        CityClickListener {
    /**
     * Selects the branch in execute (4, 5, otherwise rescheduling) and in evaluate (0, otherwise
     * the transfer curve); no other method reads it.
     */
    public final int id;
    public final Object target;

    public DispatchAdapter(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void register(CrumbHandler handler) {
        DeferredAnalytics analytics = (DeferredAnalytics) this.target;
        // Locks the analytics object, so the disabled check, the pending-list add and the
        // registration cannot interleave with other code synchronized on the same object.
        synchronized (analytics) {
            // Handlers added while the source is still disabled are remembered as well
            if (analytics.crumbSource instanceof DisabledCrumbSource) {
                analytics.pendingHandlers.add(handler);
            }
            // Registration with the current source happens in both cases, so a disabled source
            // receives the handler as well as the pending list.
            analytics.crumbSource.register(handler);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((DaySelectionHandler) this.target).onEventDay((DayEvent) obj);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Each row carries a drop count in column 0 and its source in column 1; every row is
        // recorded with the MESSAGE_TOO_OLD reason.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            store.recordDropped(count, DroppedEvent.Reason.MESSAGE_TOO_OLD, source);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = (MainActivity) this.target;
        com.google.android.play.core.appupdate.a updateInfo = (com.google.android.play.core.appupdate.a) obj;
        int updateAvailability = updateInfo.a;
        // The checks run in a fixed order and the first match wins. Each launch attempt returns
        // afterwards, even when sending the intent throws, because the exception is only printed.
        if (updateAvailability == 3) {
            try {
                mainActivity.appUpdateManager.a(updateInfo, 1, mainActivity);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                return;
            }
        }
        if (updateInfo.a == 2 && (updateInfo.a(com.google.android.play.core.appupdate.c_2.c(0)) != null)) {
            try {
                mainActivity.appUpdateManager.a(updateInfo, 0, mainActivity);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                return;
            }
        }
        // Reached only when neither earlier launch applied. Unless all three conditions here allow
        // the type 1 launch at the end, the code shows the snackbar for status 11, or otherwise
        // logs and returns.
        if (updateInfo.a != 2 || updateInfo.c < 4 || updateInfo.a(com.google.android.play.core.appupdate.c_2.c(1)) == null) {
            if (updateInfo.b == 11) {
                mainActivity.showUpdateSnackbar();
                return;
            } else {
                Log.e(mainActivity.logTag, "checkForAppUpdateAvailability: something else");
                Log.e(mainActivity.logTag, "checkForAppUpdateAvailability: something else");
                Log.e(mainActivity.logTag, "checkForAppUpdateAvailability: something else");
                Log.e(mainActivity.logTag, "checkForAppUpdateAvailability: something else");
                return;
            }
        }
        try {
            mainActivity.appUpdateManager.a(updateInfo, 1, mainActivity);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDownloaded(File file) {
        // Runs once the weight file is on disk. Any parse failure, whether an exception or data
        // that is too short, leaves weights null, so no model is built and the task loop never
        // runs.
        List<ModelRegistry.ModelTask> slaves = (List<ModelRegistry.ModelTask>) this.target;
        // File layout: little-endian JSON length, JSON map of tensor shapes, then the float data in key order
        HashMap<String, Tensor> weights = null;
        try {
            InputStream input = new FileInputStream(file);
            // The whole file is read into one array sized from available(), and the header and
            // tensor bounds checks below compare against that size.
            int available = input.available();
            DataInputStream dataInput = new DataInputStream(input);
            byte[] bytes = new byte[available];
            dataInput.readFully(bytes);
            dataInput.close();
            if (available >= 4) {
                ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                header.order(ByteOrder.LITTLE_ENDIAN);
                int jsonLength = header.getInt();
                // Tensor data starts right after the 4-byte length prefix and the JSON text; a
                // JSON length of 20 puts the first float at byte 24.
                int offset = jsonLength + 4;
                if (available >= offset) {
                    JSONObject shapes = new JSONObject(new String(bytes, 4, jsonLength, Encodings.UTF_8));
                    JSONArray names = shapes.names();
                    int count = names.length();
                    String[] keys = new String[count];
                    for (int i = 0; i < count; i++) {
                        keys[i] = names.getString(i);
                    }
                    // Sorting makes the read order independent of the order in which the JSON
                    // object lists its names.
                    if (count > 1) {
                        Arrays.sort(keys);
                    }
                    HashMap<String, Tensor> parsed = new HashMap<>();
                    boolean complete = true;
                    for (String key : keys) {
                        if (key == null) {
                            continue;
                        }
                        JSONArray shapeArray = shapes.getJSONArray(key);
                        int[] shape = new int[shapeArray.length()];
                        int size = 1;
                        for (int i = 0; i < shape.length; i++) {
                            shape[i] = shapeArray.getInt(i);
                            size *= shape[i];
                        }
                        // Each float takes 4 bytes: shape [2, 3] means 6 values and 24 bytes, and
                        // offset then advances by 24.
                        int byteCount = size * 4;
                        int next = offset + byteCount;
                        // A tensor that would run past the end marks the set incomplete, which
                        // discards every tensor parsed so far.
                        if (next > available) {
                            complete = false;
                            break;
                        }
                        ByteBuffer body = ByteBuffer.wrap(bytes, offset, byteCount);
                        body.order(ByteOrder.LITTLE_ENDIAN);
                        Tensor tensor = new Tensor(shape);
                        body.asFloatBuffer().get(tensor.data, 0, size);
                        parsed.put(key, tensor);
                        offset = next;
                    }
                    if (complete) {
                        weights = parsed;
                    }
                }
            }
        } catch (Exception e) {
        }
        HashMap<String, Tensor> renamed = null;
        if (weights != null) {
            renamed = new HashMap<>();
            HashMap aliases = WeightModel.keyAliases;
            for (Map.Entry<String, Tensor> entry : weights.entrySet()) {
                String key = entry.getKey();
                // Aliased keys are renamed and all others kept as they are; an alias that maps to
                // null abandons the whole renamed map, so no model is built.
                if (aliases.containsKey(entry.getKey())) {
                    key = (String) aliases.get(entry.getKey());
                    if (key == null) {
                        renamed = null;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
        }
        WeightModel model;
        if (renamed != null) {
            try {
                // An exception from the constructor also leaves no model, the same as a failed
                // parse.
                model = new WeightModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelRegistry.ModelTask task : slaves) {
                // The rule file name is built by StringJoin.finish from the task's use case, an
                // underscore, its version and the _rule suffix.
                String fileName = StringJoin.finish(new StringBuilder().append(task.useCase).append('_'), task.version, "_rule");
                RuleFileHandler handler = new RuleFileHandler(task, model);
                File ruleFile = new File(w0_2.K(), fileName);
                String ruleUrl = task.ruleUrl;
                // A download starts only when a rule URL exists and the file is absent, and the
                // handler is given to the download task. Otherwise the handler gets the local file
                // directly, even when no URL was given and nothing exists there.
                if (ruleUrl != null && !ruleFile.exists()) {
                    new FileDownloadTask(ruleUrl, ruleFile, handler).execute(new String[0]);
                    continue;
                }
                handler.onDownloaded(ruleFile);
            }
        }
    }

    @Override
    public final ListDecoration create(RecyclerView recyclerView) {
        return new NavigationView.b_2();
    }

    @Override
    public final Object execute() {
        // id 4 loads metrics, id 5 clears the uploader's guarded store, and any other id
        // reschedules every stored context.
        switch (id) {
            case 4:
                return ((MetricsSource) this.target).loadMetrics();
            case 5:
                ((Uploader) this.target).guardedStore.clear();
                return null;
            default:
                StartupRescheduler rescheduler = (StartupRescheduler) this.target;
                for (EventContext context : rescheduler.store.loadContexts()) {
                    // Every context loaded from the store is scheduled again, each with 1 as the
                    // second argument.
                    rescheduler.scheduler.schedule(context, 1);
                }
                return null;
        }
    }

    @Override
    public final Object then(PendingTask task) {
        TaskResult result = (TaskResult) this.target;
        // Copies the task's outcome into the captured result: its value on success, otherwise its
        // error.
        if (task.succeeded()) {
            result.complete(task.result());
        } else {
            Exception error = task.error();
            // A failed task must carry an error; a null one throws NullPointerException here
            // instead of failing the result with null.
            Objects.requireNonNull(error);
            result.fail(error);
        }
        return null;
    }

    @Override
    public final void onCityClick(City city, int position) {
        SelectPriceFragment fragment = (SelectPriceFragment) this.target;
        androidx.databinding.i_2 selected = fragment.selectedCity;
        // The clicked city is stored and observers are notified before the selection listener is
        // told.
        selected.b(city);
        selected.notifyChange();
        SelectionListener listener = fragment.getSelectionListener();
        if (listener != null) {
            listener.onSelectionChanged();
        }
        City current = (City) selected.o;
        Integer cityId = current != null ? current.getId() : null;
        // A city without an id stops here with an exception, so nothing is loaded and the choice
        // is not saved to preferences.
        Preconditions.checkNotNull(cityId);
        fragment.loadForCity(cityId);
        CacheUtil cacheUtil = fragment.cacheUtil;
        SharedPreferences sharedPreferences = cacheUtil.PREF;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The clicked city is saved as Gson JSON under the key "city"; apply() writes
        // asynchronously, so the click is not blocked on disk.
        editor.putString("city", new Gson().toJson(city));
        editor.apply();
    }

    @Override
    public final double evaluate(double x) {
        switch (id) {
            case 0:
                CurveSpace space = (CurveSpace) this.target;
                // id 0 runs the input through the space's encode curve and clamps the result to
                // [min, max]; WrappedHandler.evaluate instead clamps first and then decodes.
                return RangeMath.clamp(space.encodeCurve.evaluate(x), space.min, space.max);
            default:
                TransferCurve curve = (TransferCurve) this.target;
                // The power branch applies at or above threshold and the linear branch below it.
                // With threshold 0.5, scale 1, offset 0, exponent 2 and powerOffset 0.1, the input
                // 0.8 gives 0.64 + 0.1 = 0.74. With linearOffset 0 and linearScale 0.5, the input
                // 0.2 gives 0.1. TaskAdapter.evaluate inverts this form.
                if (x >= curve.threshold) {
                    return Math.pow(curve.scale * x + curve.offset, curve.exponent) + curve.powerOffset;
                }
                return curve.linearOffset + curve.linearScale * x;
        }
    }

    @Override
    public final boolean test(Object obj) {
        Calendar calendar = (Calendar) this.target;
        // Matches day events whose day equals the captured Calendar by Calendar.equals, which
        // compares the time and the calendar's settings such as time zone, not only the date.
        return ((DayEvent) obj).day.equals(calendar);
    }
}
