/*
 * Synchronous counterpart of the enqueue variant: each subscription executes upstream.clone() on
 * the subscribing thread, waits for the response, then emits it and completes.
 * CallExecuteDisposable cancels the call and sets a volatile flag that is checked before every
 * event. As a result, a disposed observer receives nothing more, and failures after disposal are
 * dropped.
 */
package app.network;

import app.util.Dimens;

import disposables.CancelHandle;

import errors.CombinedException;

import plugins.ReactivePlugins;

import reactive.BaseObservable;
import reactive.StreamObserver;

import rest.ApiCall;
import rest.ApiResponse;
import rest.NetworkCall;

public final class CallExecuteObservable<T> extends BaseObservable<ApiResponse<T>> {
    public final ApiCall<T> upstream;

    public CallExecuteObservable(NetworkCall call) {
        upstream = call;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super ApiResponse<T>> observer) {
        ApiCall<T> clone = upstream.clone();
        CallExecuteDisposable callExecuteDisposable = new CallExecuteDisposable(clone);
        observer.onSubscribe(callExecuteDisposable);
        // Disposal inside onSubscribe skips execution entirely.
        if (!callExecuteDisposable.disposed) {
            boolean terminated = false;
            try {
                ApiResponse<T> response = clone.execute();
                if (!callExecuteDisposable.disposed) {
                    observer.onNext(response);
                }
                if (!callExecuteDisposable.disposed) {
                    // Marked before onComplete so that an exception thrown by onComplete goes to
                    // ReactivePlugins instead of becoming a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                Dimens.rethrowFatal(error);
                // Failures before completion reach onError unless the observer has disposed; for
                // example, an exception from execute with no dispose becomes the observer's error.
                if (!terminated) {
                    if (!callExecuteDisposable.disposed) {
                        try {
                            observer.onError(error);
                        } catch (Throwable inner) {
                            Dimens.rethrowFatal(inner);
                            ReactivePlugins.onError(new CombinedException(error, inner));
                        }
                    }
                    return;
                }
                ReactivePlugins.onError(error);
            }
        }
    }

    public static final class CallExecuteDisposable implements CancelHandle {
        public volatile boolean disposed;
        public final ApiCall<?> call;

        public CallExecuteDisposable(ApiCall<?> call) {
            this.call = call;
        }

        @Override
        public final void dispose() {
            disposed = true;
            call.cancel();
        }
    }
}
