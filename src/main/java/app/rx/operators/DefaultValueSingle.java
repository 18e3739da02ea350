/*
 * Turns an Observable into a Single that succeeds with exactly one item. On subscribe, a
 * DefaultValueObserver subscribes to the source, keeps the first item, fails on a second, and at
 * completion emits the stored item or fails. For example, 5 then complete gives onSuccess(5), 5
 * then 6 gives an error, and an empty source gives NoSuchElementException.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.NoSuchElementException;

/**
 * Emits the only item, or a default value, of the source as a {@link Single}.
 *
 * @param <T> The type of the item being emitted.
 */
public final class DefaultValueSingle<T> extends Single<T> {
	public final ObservableSource<? extends T> source;

	/**
	 * Emitted when the source completes without an item.
	 */
	public final T defaultValue;

	public DefaultValueSingle(final Observable<? extends T> source) {
		this.source = source;
		// The only constructor sets this to null, so an empty source always ends in
		// NoSuchElementException.
		defaultValue = null;
	}

	@Override
	public final void subscribeActual(final SingleObserver<? super T> observer) {
		// Subscribing a new observer each time keeps every subscription's state separate.
		final DefaultValueObserver<T> subscriber =
				new DefaultValueObserver<T>(observer, defaultValue);
		((Observable<T>) source).subscribe(subscriber);
	}

	public static final class DefaultValueObserver<T> implements Observer<T>, Disposable {
		/**
		 * Null means no item has arrived yet, which is how a second item is detected.
		 */
		public T value;
		public final T defaultValue;

		public final SingleObserver<? super T> downstream;

		public Disposable upstreamDisposable;

		/**
		 * Set once a terminal signal has been sent downstream, so later events are dropped or
		 * passed to RxJavaPlugins.
		 */
		public boolean done;

		public DefaultValueObserver(final SingleObserver<? super T> actual, final T defaultValue) {
			this.downstream = actual;
			this.defaultValue = defaultValue;
		}

		@Override
		public final void onSubscribe(final Disposable disposable) {
			// A second subscription is disposed and reported instead of replacing the first.
			if (this.upstreamDisposable != null) {
				disposable.dispose();
				// The extra subscription is disposed so it cannot emit into this observer.
				RxJavaPlugins.onError(new io.reactivex.exceptions.ProtocolViolationException("Disposable already set!"));
				return;
			}

			this.upstreamDisposable = disposable;

			downstream.onSubscribe(this);
		}

		@Override
		public final void onNext(final T value) {
			if (done) {
				return;
			}

			// A second item disposes upstream first, so no more items arrive after the error.
			if (this.value != null) {
				done = true;
				upstreamDisposable.dispose();
				downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
				return;
			}

			this.value = value;
		}

		@Override
		public final void onError(final Throwable throwable) {
			if (done) {
				// Downstream has already terminated, so a late error can only go to the global
				// handler.
				RxJavaPlugins.onError(throwable);
				return;
			}

			done = true;
			downstream.onError(throwable);
		}

		@Override
		public final void onComplete() {
			if (done) {
				return;
			}

			done = true;

			T v = value;
			// Cleared so the observer no longer holds the item after emitting it.
			value = null;
			if (v == null) {
				v = defaultValue;
			}

			if (v != null) {
				downstream.onSuccess(v);
			}
			else {
				downstream.onError(new NoSuchElementException());
			}
		}

		@Override
		public final void dispose() {
			// Only upstream is disposed; done is left as is, so a signal already on its way is
			// still handled.
			upstreamDisposable.dispose();
		}

		@Override
		public final boolean isDisposed() {
			return upstreamDisposable.isDisposed();
		}
	}
}
