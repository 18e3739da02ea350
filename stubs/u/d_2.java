/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a growable vector; o is the backing array, q the count of entries, d appends and m
 * removes the entry at an index.
 */
package u;

import java.util.Arrays;

public final class d_2<T> {
    public Object[] o;
    public int q;

    public d_2(T[] content) {
        this.o = content;
    }

    public final void d(T element) {
        if (q == o.length) {
            o = Arrays.copyOf(o, Math.max(1, o.length * 2));
        }
        o[q++] = element;
    }

    public final T m(int index) {
        T removed = (T) o[index];
        System.arraycopy(o, index + 1, o, index, q - index - 1);
        o[--q] = null;
        return removed;
    }
}
