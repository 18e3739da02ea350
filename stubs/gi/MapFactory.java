/*
 * Stand-in for the Kotlin runtime's map builders (kotlin.collections.MapsKt) under the scrambled name
 * gi.MapFactory.
 */
package gi;

import fi.Pair;

import java.util.HashMap;

public final class MapFactory {
    private MapFactory() {
    }

    /** A HashMap holding each pair's first as key and second as value, later pairs winning. */
    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        HashMap<K, V> map = new HashMap<>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
