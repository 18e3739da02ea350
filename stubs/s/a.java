/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a per-thread value; e gives this thread's value (null at first) and f sets it.
 */
package s;

public final class a {
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public final Object e() {
        return value.get();
    }

    public final void f(Object v) {
        value.set(v);
    }
}
