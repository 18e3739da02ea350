/*
 * Stand-in for a telemetry library's dropped-events record (scrambled name app.geo.Point), the item
 * type of a Segment's list: how many events were dropped, and the reason code.
 */
package app.geo;

public final class Point {
    public final long count;
    public final int reason;

    public Point(long count, int reason) {
        this.count = count;
        this.reason = reason;
    }
}
