package holder;

/**
 * A value shared across the app's network calls; unset (null) until something stores one.
 */
public final class ValueHolder {
    public static Integer value;

    private ValueHolder() {
    }
}
