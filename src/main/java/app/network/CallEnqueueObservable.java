/*
 * Runs an ApiCall asynchronously for each subscriber and reports its single response or failure
 * through the StreamObserver. Each subscription enqueues upstream.clone() with a
 * CallEnqueueDisposable, which serves as both the observer's cancel handle and the call's
 * callback. The volatile canceled flag, set by dispose, silences callbacks that arrive after
 * disposal. The terminated flag separates failures thrown by onComplete, which go to
 * ReactivePlugins, from failures thrown by onNext, which go to the observer.
 */
package app.network;

import app.util.Dimens;

import disposables.CancelHandle;

import errors.CombinedException;

import plugins.ReactivePlugins;

import reactive.BaseObservable;
import reactive.StreamObserver;

import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;
import rest.NetworkCall;

public final class CallEnqueueObservable<T> extends BaseObservable<ApiResponse<T>> {
    public final ApiCall<T> upstream;

    public CallEnqueueObservable(NetworkCall call) {
        upstream = call;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super ApiResponse<T>> observer) {
        ApiCall<T> clone = upstream.clone();
        CallEnqueueDisposable callEnqueueDisposable = new CallEnqueueDisposable(clone, observer);
        // onSubscribe comes first so the observer can dispose before any network work starts; if
        // it did, the enqueue below is skipped.
        observer.onSubscribe(callEnqueueDisposable);
        if (!callEnqueueDisposable.canceled) {
            clone.enqueue(callEnqueueDisposable);
        }
    }

    public static final class CallEnqueueDisposable<T> implements CancelHandle, ApiCallback<T> {
        public volatile boolean canceled;
        public boolean terminated = false;
        public final ApiCall<?> call;
        public final StreamObserver<? super ApiResponse<T>> observer;

        public CallEnqueueDisposable(ApiCall<?> call, StreamObserver<? super ApiResponse<T>> observer) {
            this.call = call;
            this.observer = observer;
        }

        @Override
        public final void onFailure(ApiCall<T> failedCall, Throwable error) {
            // A failure caused by cancellation is dropped, because the observer has already
            // disposed.
            if (failedCall.isCanceled()) {
                return;
            }
            try {
                observer.onError(error);
            } catch (Throwable inner) {
                Dimens.rethrowFatal(inner);
                ReactivePlugins.onError(new CombinedException(error, inner));
            }
        }

        @Override
        public final void onResponse(ApiCall<T> respondedCall, ApiResponse<T> response) {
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
                Dimens.rethrowFatal(error);
                if (terminated) {
                    ReactivePlugins.onError(error);
                } else if (!canceled) {
                    try {
                        observer.onError(error);
                    } catch (Throwable inner) {
                        Dimens.rethrowFatal(inner);
                        ReactivePlugins.onError(new CombinedException(error, inner));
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
    }
}
