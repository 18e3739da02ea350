/*
 * Moves the upstream subscription onto a Scheduler. subscribeActual gives the downstream a
 * SubscribeOnObserver right away, then schedules a SubscribeTask that subscribes that same
 * observer to upstream on the scheduler. From then on, events pass straight through to the
 * downstream on whatever thread upstream emits them. The observer holds two Disposable references:
 * the scheduled task, kept in the object itself, and the upstream subscription, kept in its
 * upstream field. Disposing clears both, so the downstream can cancel before or after the
 * subscription has started.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes the upstream on the specified {@link Scheduler}.
 *
 * @param <T> the value type of the sequence
 */
final public class SubscribeOnOperator<T> extends UpstreamSource<T, T> {
	/** The {@link Scheduler} the upstream subscription runs on. */
	public final Scheduler scheduler;

	/**
	 * @param upstream the upstream {@link Observable} to subscribe on
	 * @param scheduler to be subscribed to the upstream with.
	 */
	public SubscribeOnOperator(final Observable<T> upstream, final Scheduler scheduler) {
		super(upstream);
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribeActual(final Observer<? super T> observer) {
		final SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
		// Called before scheduling, so the downstream can dispose even while the subscribe task is
		// still waiting to run.
		observer.onSubscribe(parent);

		final SubscribeTask subscribeTask = new SubscribeTask(parent);

		// scheduleDirect runs subscribeTask on the scheduler's thread, so upstream's subscription
		// side effects happen there and not on the caller's thread.
		DisposableHelper.setOnce(parent, scheduler.scheduleDirect(subscribeTask));
	}

	/** A runnable that subscribes the parent observer to the upstream. */
	public final class SubscribeTask implements Runnable {
		/** The parent to subscribe downstream observers. */
		public final SubscribeOnObserver<T> parent;

		/**
		 * @param parent to subscribe downstream observers.
		 */
		public SubscribeTask(final SubscribeOnObserver<T> parent) {
			this.parent = parent;
		}

		@Override
		public void run() {
			// Let the parent observer unleash the new observer chain.
			upstream.subscribe(parent);
		}
	}

	/** An {@link Observer} which forwards its events
	 * to the downstream {@link Observer}.
	 *
	 * @param <T> the value type to be observed.
	 */
	public static final class SubscribeOnObserver<T>
			extends AtomicReference<Disposable> implements Observer<T>, Disposable {
		/**
		 * Needed because the class extends AtomicReference, which is Serializable.
		 */
		private static final long serialVersionUID = 8094547886072529208L;

		/**
		 * The downstream {@link Observer}.
		 */
		public final Observer<? super T> downstream;

		/**
		 * The upstream, containing an {@link AtomicReference} to {@link Disposable}
		 * so that the downstream can dispose the subscription.
		 */
		public final AtomicReference<Disposable> upstream;

		/**
		 * @param downstream the downstream {@link Observer}
		 */
		public SubscribeOnObserver(final Observer<? super T> downstream) {
			this.downstream = downstream;
			// Separate from the object itself, which holds the scheduled task's Disposable
			// instead.
			this.upstream = new AtomicReference<>();
		}

		@Override
		public final void onSubscribe(final Disposable disposable) {
			DisposableHelper.setOnce(upstream, disposable);
		}

		@Override
		public final void onNext(T value) {
			// No thread switch here: items arrive on whatever thread upstream emits them.
			downstream.onNext(value);
		}

		@Override
		public final void onError(final Throwable throwable) {
			downstream.onError(throwable);
		}

		@Override
		public final void onComplete() {
			downstream.onComplete();
		}

		@Override
		public final void dispose() {
			DisposableHelper.dispose(upstream);
			// Disposes both the upstream subscription and the scheduled task, so a task that has
			// not yet run is cancelled as well.
			DisposableHelper.dispose(this);
		}

		@Override
		public final boolean isDisposed() {
			return DisposableHelper.isDisposed(get());
		}
	}
}
