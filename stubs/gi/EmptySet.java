/*
 * Stand-in for the Kotlin runtime's empty set (kotlin.collections.EmptySet) under the scrambled name
 * gi.EmptySet: INSTANCE is the one empty, unmodifiable set.
 */
package gi;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
