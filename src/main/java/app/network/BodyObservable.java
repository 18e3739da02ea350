/*
 * Unwraps ApiResponse emissions into their bodies: a successful response passes its body
 * downstream, and an unsuccessful one becomes an HttpResponseException error. After that error,
 * the terminated flag keeps a later onComplete from reaching the observer. It also turns any later
 * upstream error into an AssertionError sent to ReactivePlugins, so the observer never sees two
 * terminal events.
 */
package app.network;

import app.util.Dimens;

import disposables.CancelHandle;

import errors.CombinedException;

import plugins.ReactivePlugins;

import reactive.BaseObservable;
import reactive.StreamObserver;

import rest.ApiResponse;
import rest.HttpResponseException;

public final class BodyObservable<T> extends BaseObservable<T> {
    public final BaseObservable<ApiResponse<T>> upstream;

    public BodyObservable(BaseObservable<ApiResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        upstream.subscribe(new BodyObserver<>(observer));
    }

    public static final class BodyObserver<R> implements StreamObserver<ApiResponse<R>> {
        public boolean terminated;
        public final StreamObserver<? super R> observer;

        public BodyObserver(StreamObserver<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public final void onError(Throwable error) {
            if (!terminated) {
                observer.onError(error);
            } else {
                Throwable broken = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
                broken.initCause(error);
                ReactivePlugins.onError(broken);
            }
        }

        @Override
        public final void onNext(ApiResponse<R> response) {
            boolean successful = response.raw.isSuccessful();
            StreamObserver<? super R> observer = this.observer;
            if (successful) {
                observer.onNext(response.body);
            } else {
                // Set before onError so that the upstream's following onComplete or onError is
                // absorbed even if delivery throws.
                terminated = true;
                HttpResponseException httpError = new HttpResponseException(response);
                try {
                    observer.onError(httpError);
                } catch (Throwable inner) {
                    Dimens.rethrowFatal(inner);
                    ReactivePlugins.onError(new CombinedException(httpError, inner));
                }
            }
        }

        @Override
        public final void onSubscribe(CancelHandle handle) {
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
