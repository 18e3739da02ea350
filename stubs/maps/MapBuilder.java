/*
 * Stand-in for dagger's internal MapBuilder under the name the app's hand-written component uses:
 * it fills an insertion-ordered map of the expected size, which the caller reads from map.
 */
package maps;

import java.util.LinkedHashMap;

public final class MapBuilder {

    public final LinkedHashMap<Object, Object> map;

    public MapBuilder(int expectedSize) {
        this.map = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3 + 1);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }
}
