/*
 * Stand-in for the Facebook SDK's event-name filter (filter.EventFilter): enabled switches it on;
 * names is the set of event names it keeps, defaultNames the set used when settings give none.
 */
package filter;

import java.util.HashSet;

public final class EventFilter {
    public static boolean enabled;
    public static HashSet<String> names;
    public static final DefaultNames defaultNames = new DefaultNames();

    private EventFilter() {
    }

    /** Builds the default set on first use. */
    public static final class DefaultNames {
        private HashSet<String> value;

        public synchronized HashSet<String> getValue() {
            if (value == null) {
                value = new HashSet<>();
            }
            return value;
        }
    }
}
