/*
 * Runs an Call asynchronously for each subscriber and reports its single response or failure
 * through the Observer. Each subscription enqueues upstream.clone() with a
 * CallEnqueueDisposable, which serves as both the observer's cancel handle and the call's
 * callback. The volatile canceled flag, set by dispose, silences callbacks that arrive after
 * disposal. The terminated flag separates failures thrown by onComplete, which go to
 * RxJavaPlugins, from failures thrown by onNext, which go to the observer.
 */
package app.network;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallEnqueueObservable<T> extends Observable<Response<T>> {
    public final Call<T> upstream;

    public CallEnqueueObservable(Call call) {
        upstream = call;
    }

    @Override
    public final void subscribeActual(Observer<? super Response<T>> observer) {
        Call<T> clone = upstream.clone();
        CallEnqueueDisposable callEnqueueDisposable = new CallEnqueueDisposable(clone, observer);
        // onSubscribe comes first so the observer can dispose before any network work starts; if
        // it did, the enqueue below is skipped.
        observer.onSubscribe(callEnqueueDisposable);
        if (!callEnqueueDisposable.canceled) {
            clone.enqueue(callEnqueueDisposable);
        }
    }

    public static final class CallEnqueueDisposable<T> implements Disposable, Callback<T> {
        public volatile boolean canceled;
        public boolean terminated = false;
        public final Call<?> call;
        public final Observer<? super Response<T>> observer;

        public CallEnqueueDisposable(Call<?> call, Observer<? super Response<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public final void onFailure(Call<T> failedCall, Throwable error) {
            // A failure caused by cancellation is dropped, because the observer has already
            // disposed.
            if (failedCall.isCanceled()) {
                return;
            }
            try {
                observer.onError(error);
            } catch (Throwable inner) {
                Exceptions.throwIfFatal(inner);
                RxJavaPlugins.onError(new CompositeException(error, inner));
            }
        }

        @Override
        public final void onResponse(Call<T> respondedCall, Response<T> response) {
            if (canceled) {
                return;
            }
            try {
                observer.onNext(response);
                if (!canceled) {
                    // Set before onComplete, so an exception thrown from onComplete is not
                    // followed by an onError.
                    terminated = true;
                    observer.onComplete();
                }
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                if (terminated) {
                    RxJavaPlugins.onError(error);
                } else if (!canceled) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        RxJavaPlugins.onError(new CompositeException(error, inner));
                    }
                }
            }
        }

        @Override
        public final void dispose() {
            // The flag is set before cancel so that a callback racing with the cancellation
            // already sees it.
            canceled = true;
            call.cancel();
        }

        @Override
        public final boolean isDisposed() {
            return canceled;
        }
    }
}
