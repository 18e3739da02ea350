/*
 * The Completable view of a source: ignores its items and passes on only its completion or error.
 */
package app.rx.operators;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;

public final class EmptyObservable<T> extends Completable {
    public final ObservableSource<T> source;

    public EmptyObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        new ObservableIgnoreElementsCompletable<>(source).subscribe(observer);
    }
}
