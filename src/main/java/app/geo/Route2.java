/*
 * Holds a route as four final fields set once by the constructor: a time window, a list of
 * segments, a source zone and a title. The nested builder carries the same four values as public
 * mutable fields.
 */
package app.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Route2 {

    public static final class Builder {

        public TimeWindow range = null;
        public final ArrayList entries = new ArrayList();
        public Zone source = null;
        public String title = "";
    }

    public static final int EMPTY;

    public Route2(TimeWindow range, List<Segment> entries, Zone source, String title) {
        this.range = range;
        this.entries = entries;
        this.source = source;
        this.title = title;
    }

    static {
        EMPTY = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public final TimeWindow range;

    public final List<Segment> entries;

    public final Zone source;

    public final String title;
}
