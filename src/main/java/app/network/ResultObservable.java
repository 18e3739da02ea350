/*
 * Turns an Response stream into one that never fails from upstream. A response is emitted as a
 * CrossProcessLock pair holding it in channel. An upstream error is emitted as a pair holding it
 * in lock, followed by onComplete. Subscribers tell the two cases apart by which slot is null.
 */
package app.network;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Response;

public final class ResultObservable<T> extends Observable<CrossProcessLock> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Observer<? super CrossProcessLock> observer) {
        upstream.subscribe(new ResultObserver(observer));
    }

    public static final class ResultObserver<R> implements Observer {
        public final Observer<? super CrossProcessLock> observer;

        public ResultObserver(Observer<? super CrossProcessLock> observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(Throwable error) {
            Observer<? super CrossProcessLock> observer = this.observer;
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
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(deliveryError, inner));
                }
                return;
            }
            observer.onComplete();
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            observer.onSubscribe(handle);
        }

        @Override
        public final void onComplete() {
            observer.onComplete();
        }

        @Override
        public final void onNext(Object value) {
            Response response = (Response) value;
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
