/*
 * Runs filter, findFirst and forEach over one shared iterator. Each call advances that iterator,
 * so a Sequence can be walked only once, and each later call sees only what earlier calls left.
 */
package app.stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * A small sequential stream over a list, walked through its public iterator.
 */
public final class Sequence {
    public final Iterator iterator;

    public Sequence(Iterator iterator) {
        this.iterator = iterator;
    }

    public static Sequence of(Iterable items) {
        return new Sequence(items.iterator());
    }

    /**
     * Drains the whole source at once into a new list, which leaves this Sequence empty
     * afterwards.
     */
    public Sequence filter(Predicate predicate) {
        List kept = new ArrayList();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return new Sequence(kept.iterator());
    }

    public Result findFirst() {
        // An empty source and a null first element both give Result(null).
        return new Result(iterator.hasNext() ? iterator.next() : null);
    }

    public void forEach(Consumer consumer) {
        while (iterator.hasNext()) {
            consumer.accept(iterator.next());
        }
    }
}
