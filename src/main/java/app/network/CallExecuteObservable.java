/*
 * Synchronous counterpart of the enqueue variant: each subscription executes upstream.clone() on
 * the subscribing thread, waits for the response, then emits it and completes.
 * CallExecuteDisposable cancels the call and sets a volatile flag that is checked before every
 * event. As a result, a disposed observer receives nothing more, and failures after disposal are
 * dropped.
 */
package app.network;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.Response;

public final class CallExecuteObservable<T> extends Observable<Response<T>> {
    public final Call<T> upstream;

    public CallExecuteObservable(Call call) {
        upstream = call;
    }

    @Override
    public final void subscribeActual(Observer<? super Response<T>> observer) {
        Call<T> clone = upstream.clone();
        CallExecuteDisposable callExecuteDisposable = new CallExecuteDisposable(clone);
        observer.onSubscribe(callExecuteDisposable);
        // Disposal inside onSubscribe skips execution entirely.
        if (!callExecuteDisposable.disposed) {
            boolean terminated = false;
            try {
                Response<T> response = clone.execute();
                if (!callExecuteDisposable.disposed) {
                    observer.onNext(response);
                }
                if (!callExecuteDisposable.disposed) {
                    // Marked before onComplete so that an exception thrown by onComplete goes to
                    // RxJavaPlugins instead of becoming a second terminal event.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                // Failures before completion reach onError unless the observer has disposed; for
                // example, an exception from execute with no dispose becomes the observer's error.
                if (!terminated) {
                    if (!callExecuteDisposable.disposed) {
                        try {
                            observer.onError(error);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(error, inner));
                        }
                    }
                    return;
                }
                RxJavaPlugins.onError(error);
            }
        }
    }

    public static final class CallExecuteDisposable implements Disposable {
        public volatile boolean disposed;
        public final Call<?> call;

        public CallExecuteDisposable(Call<?> call) {
            this.call = call;
        }

        @Override
        public final void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public final boolean isDisposed() {
            return disposed;
        }
    }
}
