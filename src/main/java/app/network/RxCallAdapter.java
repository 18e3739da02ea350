/*
 * Builds the reactive wrapper for a Call from flags fixed at construction. adapt first
 * picks asynchronous enqueue or blocking execute. It then optionally maps responses to result
 * pairs or bodies and optionally wraps the chain with the given handler. Finally it chooses the
 * returned type by checking isFlowable, isSingle, isMaybe and isCompletable in that order, falling
 * back to the observable chain itself.
 */
package app.network;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

import app.rx.operators.DefaultValueSingle;
import app.rx.operators.EmptyObservable;
import app.rx.operators.IdentityOperator;
import app.rx.operators.SubscribeOnOperator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final boolean isAsync;
    public final boolean isBody;
    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isSingle;
    public final Scheduler scheduler;
    public final Type responseType;

    public RxCallAdapter(Type responseType, Scheduler scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    @Override
    public final Object adapt(Call call) {
        Observable callEnqueueObservable = isAsync ? new CallEnqueueObservable(call) : new CallExecuteObservable(call);
        // isResult wins over isBody; with neither set, raw Response values are emitted.
        if (isResult) {
            callEnqueueObservable = new ResultObservable(callEnqueueObservable);
        } else if (isBody) {
            callEnqueueObservable = new BodyObservable(callEnqueueObservable);
        }
        Scheduler handler = scheduler;
        if (handler != null) {
            callEnqueueObservable = new SubscribeOnOperator(callEnqueueObservable, handler);
        }
        // The first true flag wins; for example, isAsync, isBody and isSingle set with no handler
        // give DefaultValueSingle wrapping BodyObservable wrapping CallEnqueueObservable.
        if (isFlowable) {
            return callEnqueueObservable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return new DefaultValueSingle(callEnqueueObservable);
        }
        if (isMaybe) {
            return new IdentityOperator(callEnqueueObservable);
        }
        if (isCompletable) {
            return new EmptyObservable(callEnqueueObservable);
        }
        return callEnqueueObservable;
    }
}
