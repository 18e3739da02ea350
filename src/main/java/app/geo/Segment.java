/*
 * Pairs a label with a list of points in two final fields; the constructor keeps the given list
 * reference, not a copy.
 */
package app.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Segment {
    public static final int EMPTY;

    public Segment(String label, List<Point> points) {
        this.label = label;
        this.points = points;
    }
    static {
        EMPTY = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public final String label;
    public final List<Point> points;
}
