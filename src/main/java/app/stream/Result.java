package app.stream;

/**
 * The element a Sequence search found, or null in value when none matched.
 */
public final class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
