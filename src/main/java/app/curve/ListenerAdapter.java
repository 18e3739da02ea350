/*
 * Bundles several callbacks that each cast one captured target. They reload prices for the
 * selected city on refresh, reset a day cell's style, set up a fixed fade-out, release a wake lock
 * on task completion, forward a task outcome, and evaluate a forward transfer curve. Nothing is
 * shared besides the target, so each instance serves whichever callback its target type fits.
 */
package app.curve;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import anim.AnimatorSetup;
import anim.ItemHolder;

import booking.SelectPriceFragment;

import checks.Preconditions;

import daystyle.DayColors;

import dev.selmeza.oto.englizya.model.City;

import functions.ValueConsumer;

import messaging.WakeLocks;

import res.Drawables;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskResult;
import tasks.TaskStep;

import java.util.Objects;

/**
 * Shared implementation of several single-method callbacks that all
 * delegate to one captured object.
 */
public final class ListenerAdapter
        implements CurveFunction,
        AnimatorSetup,
        TaskStep,
        CompletionListener,
        ValueConsumer,
        SwipeRefreshLayout.f_2 {
    public final Object target;

    public ListenerAdapter(Object target) {
        this.target = target;
    }

    @Override
    public final void a() {
        SelectPriceFragment fragment = (SelectPriceFragment) this.target;
        City city = fragment.selectedCity.o;
        Integer cityId = city != null ? city.getId() : null;
        // A refresh with no selected city, or with a city that has no id, throws here before any
        // load starts.
        Preconditions.checkNotNull(cityId);
        fragment.loadForCity(cityId);
    }

    @Override
    public final void accept(Object obj) {
        TextView textView = (TextView) this.target;
        // Ignores the passed value and resets the captured text view with zero for both numeric
        // arguments and a transparent background.
        DayColors.apply(textView, 0, 0, Drawables.background_transparent);
    }

    @Override
    public final void prepare() {
        ValueAnimator animator = (ItemHolder) this.target;
        // Unlike the visibility-dependent fade-in in CallbackAdapter, this always runs from 1 to 0
        // over a fixed 800 ms.
        animator.setFloatValues(1.0F, 0.0F);
        animator.setDuration(800L);
    }

    @Override
    public final void onComplete(PendingTask task) {
        // The intent goes to WakeLocks.release on every completion, success or failure, because
        // the task itself is not inspected.
        WakeLocks.release((Intent) this.target);
    }

    @Override
    public final Object then(PendingTask task) {
        TaskResult result = (TaskResult) this.target;
        if (task.succeeded()) {
            result.complete(task.result());
        } else {
            Exception error = task.error();
            Objects.requireNonNull(error);
            result.fail(error);
        }
        return null;
    }

    @Override
    public final double evaluate(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        // The power branch applies at or above threshold and plain scaling below it, with no extra
        // offsets; CallbackAdapter.evaluate is its inverse. For example, 0.8 maps to 0.64 with
        // threshold 0.5, scale 1, offset 0 and exponent 2.
        return x >= curve.threshold ? Math.pow(curve.scale * x + curve.offset, curve.exponent) : x * curve.linearScale;
    }
}
