/*
 * Defers calling iterator() on the wrapped Iterable until the first hasNext, next or remove call,
 * then forwards every call to that one iterator.
 */
package lazy;

import java.util.Iterator;

public final class LazyIterator<T> implements Iterator<T> {

    /**
     * Null until first use; the shown code never reassigns it after that, so iterator() is called
     * once per LazyIterator.
     */
    public Iterator<? extends T> current;
    public final Iterable<? extends T> source;

    public LazyIterator(Iterable<? extends T> iterable) {
        this.source = iterable;
    }

    @Override
    public final boolean hasNext() {
        if (this.current == null) {
            this.current = this.source.iterator();
        }
        return this.current.hasNext();
    }

    @Override
    public final T next() {
        if (this.current == null) {
            this.current = this.source.iterator();
        }
        return this.current.next();
    }

    @Override
    public final void remove() {
        if (this.current == null) {
            this.current = this.source.iterator();
        }
        this.current.remove();
    }
}
