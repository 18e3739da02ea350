/*
 * Turns an ApiResponse stream into one that never fails from upstream. A response is emitted as a
 * CrossProcessLock pair holding it in channel. An upstream error is emitted as a pair holding it
 * in lock, followed by onComplete. Subscribers tell the two cases apart by which slot is null.
 */
package app.network;

import app.util.Dimens;

import disposables.CancelHandle;

import errors.CombinedException;

import plugins.ReactivePlugins;

import reactive.BaseObservable;
import reactive.StreamObserver;

import rest.ApiResponse;

public final class ResultObservable<T> extends BaseObservable<CrossProcessLock> {
    public final BaseObservable<ApiResponse<T>> upstream;

    public ResultObservable(BaseObservable<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super CrossProcessLock> observer) {
        upstream.subscribe(new ResultObserver(observer));
    }

    public static final class ResultObserver<R> implements StreamObserver {
        public final StreamObserver<? super CrossProcessLock> observer;

        public ResultObserver(StreamObserver<? super CrossProcessLock> observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(Throwable error) {
            StreamObserver<? super CrossProcessLock> observer = this.observer;
            try {
                // A null error is rejected here; the rejection lands in the catch below and
                // reaches the observer as a NullPointerException error.
                if (error == null) {
                    throw new NullPointerException("error == null");
                }
                observer.onNext(new CrossProcessLock(null, error));
            } catch (Throwable deliveryError) {
                try {
                    // If emitting the error pair itself throws, that throwable becomes the
                    // terminal onError and onComplete is skipped.
                    observer.onError(deliveryError);
                } catch (Throwable inner) {
                    Dimens.rethrowFatal(inner);
                    ReactivePlugins.onError(new CombinedException(deliveryError, inner));
                }
                return;
            }
            observer.onComplete();
        }

        @Override
        public final void onSubscribe(CancelHandle handle) {
            observer.onSubscribe(handle);
        }

        @Override
        public final void onComplete() {
            observer.onComplete();
        }

        @Override
        public final void onNext(Object value) {
            ApiResponse response = (ApiResponse) value;
            // A null response throws back into the upstream's onNext call rather than being sent
            // downstream.
            if (response == null) {
                throw new NullPointerException("response == null");
            }
            CrossProcessLock result = new CrossProcessLock(response, null);
            this.observer.onNext(result);
        }
    }
}
