/*
 * Unwraps Response emissions into their bodies: a successful response passes its body
 * downstream, and an unsuccessful one becomes an HttpException error. After that error,
 * the terminated flag keeps a later onComplete from reaching the observer. It also turns any later
 * upstream error into an AssertionError sent to RxJavaPlugins, so the observer never sees two
 * terminal events.
 */
package app.network;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observable;
import io.reactivex.Observer;

import retrofit2.Response;
import retrofit2.HttpException;

public final class BodyObservable<T> extends Observable<T> {
    public final Observable<Response<T>> upstream;

    public BodyObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        upstream.subscribe(new BodyObserver<>(observer));
    }

    public static final class BodyObserver<R> implements Observer<Response<R>> {
        public boolean terminated;
        public final Observer<? super R> observer;

        public BodyObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(Throwable error) {
            if (!terminated) {
                observer.onError(error);
            } else {
                Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(error);
                RxJavaPlugins.onError(broken);
            }
        }

        @Override
        public final void onNext(Response<R> response) {
            boolean successful = response.isSuccessful();
            Observer<? super R> observer = this.observer;
            if (successful) {
                observer.onNext(response.body());
            } else {
                // Set before onError so that the upstream's following onComplete or onError is
                // absorbed even if delivery throws.
                terminated = true;
                HttpException httpError = new HttpException(response);
                try {
                    observer.onError(httpError);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(httpError, inner));
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable handle) {
            // The upstream's handle is passed through unchanged, so disposal from downstream
            // reaches the upstream directly.
            observer.onSubscribe(handle);
        }

        @Override
        public final void onComplete() {
            if (!terminated) {
                observer.onComplete();
            }
        }
    }
}
