/*
 * Immutable start and end pair of longs, fixed at construction.
 */
package app.geo;

public final class TimeWindow {

    public TimeWindow(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public final long start;

    public final long end;
}
