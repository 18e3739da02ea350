/*
 * Base for operators that keep a reference to the source they read from, leaving subscribeActual
 * to each subclass.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An abstract {@link Observable} that wraps an upstream {@link ObservableSource}.
 *
 * @param <T> The type of items being received.
 */
public abstract class UpstreamSource<T, U> extends Observable<U> {
	/**
	 * Typed as the wider ObservableSource, though the constructor only takes an Observable.
	 */
	public final ObservableSource<T> upstream;

	/**
	 * @param upstream Existing {@link ObservableSource}, may be the original source
	 *                 or a downstream operator.
	 */
	public UpstreamSource(final Observable<T> upstream) {
		this.upstream = upstream;
	}
}
