/*
 * Bundles many unrelated single-method callbacks into one object: the constructor captures a
 * target, and each method casts that target to the type its callback needs and acts on it. The
 * methods share no state besides the target, so which ones work depends on what was passed in. A
 * mismatched target only shows up as a ClassCastException when that callback fires.
 */
package app.curve;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import anim.AnimatorSetup;
import anim.ItemHolder;

import calendar.DaySelectionHandler;

import carbon.widget.l0_2;

import com.facebook.login.LoginClient;

import daystyle.SelectedDay;

import functions.ValueConsumer;

import guard.Guard;

import lists.PositionRules;

import menus.ItemRow;

import store.EventCleaner;
import store.EventStore;

import tasks.CompletionListener;
import tasks.PendingTask;

import java.util.Calendar;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * Shared implementation of several single-method callbacks that all
 * delegate to one captured object.
 */
public final class CallbackAdapter
        implements CurveFunction,
        AnimatorSetup,
        PositionRules.Rule,
        l0_2,
        LoginClient.c_2,
        Guard.Block,
        EventStore.DbFunction,
        CompletionListener,
        ValueConsumer,
        EventListener.Factory {
    /**
     * Each callback casts this object to its own expected type; it is fixed at construction and
     * shared by every method.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        DaySelectionHandler handler = (DaySelectionHandler) this.target;
        Calendar calendar = (Calendar) obj;
        // Each chosen day is wrapped in a new SelectedDay before posting, so observers of
        // selectedDays receive the wrapper, not the raw Calendar.
        SelectedDay selectedDay = new SelectedDay(calendar);
        handler.selectedDays.post(selectedDay);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Every dropped-event count is cleared first, then the upload time is stamped from the
        // store's clock, so later reads see empty drop counts alongside the time of the reset.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
        return null;
    }

    @Override
    public final boolean matches(int position) {
        ItemRow row = (ItemRow) this.target;
        // Uses reference equality: this is true only when the menu item at that position is the
        // very object held as selectedItem.
        return row.getMenu().getItem(position) == row.selectedItem;
    }

    @Override
    public final void prepare() {
        ItemHolder animator = (ItemHolder) this.target;
        View view = animator.view;
        // A view that is not visible is forced to alpha 0, so the fade starts from fully
        // transparent rather than from a leftover alpha.
        if (view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0F);
        }
        float alpha = view.getAlpha();
        animator.setFloatValues(alpha, 1.0F);
        // The duration scales with the distance still left to opaque: alpha 0 gives 200 ms, 0.5
        // gives 100 ms, and an already opaque view gives 0 ms.
        animator.setDuration((long) ((1.0F - alpha) * 200.0F));
    }

    @Override
    public final EventListener create(Call call) {
        return EventListener.a((EventListener) this.target, call);
    }

    /**
     * Cancels the captured future once the task finishes, passing false so a run already in
     * progress is not interrupted.
     */
    @Override
    public final void onComplete(PendingTask task) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public final Object execute() {
        return ((EventCleaner) this.target).cleanUp();
    }

    @Override
    public final double evaluate(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        double threshold = curve.threshold;
        double linearScale = curve.linearScale;
        // Inverts the curve in ListenerAdapter.evaluate. Outputs at or above threshold*linearScale
        // (the linear branch's value at the threshold) take the root branch, and smaller ones are
        // divided back. With threshold 0.5, linearScale 0.5, exponent 2, scale 1 and offset 0, the
        // input 0.64 is at least 0.25, so it gives sqrt(0.64) = 0.8, and 0.1 gives 0.2.
        return x >= threshold * linearScale ? (Math.pow(x, 1.0 / curve.exponent) - curve.offset) / curve.scale : x / linearScale;
    }
}
