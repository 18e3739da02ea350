/*
 * Immutable pair of long start and end values, set only by the constructor.
 */
package app.geo;

public final class TimeSpan {
    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }
    public final long start;
    public final long end;
}
