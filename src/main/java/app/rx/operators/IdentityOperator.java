/*
 * The Maybe view of a source: its only item, nothing when it is empty, an error for a second item.
 */
package app.rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.ObservableSource;
import io.reactivex.internal.operators.observable.ObservableSingleMaybe;

public final class IdentityOperator<T> extends Maybe<T> {
    public final ObservableSource<T> source;

    public IdentityOperator(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        new ObservableSingleMaybe<>(source).subscribe(observer);
    }
}
