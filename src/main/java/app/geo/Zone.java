/*
 * Wraps a single final time span supplied at construction.
 */
package app.geo;

public final class Zone {
    public final TimeSpan bounds;

    public Zone(TimeSpan bounds) {
        this.bounds = bounds;
    }
}
