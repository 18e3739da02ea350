/*
 * Stand-in for a small array-backed map (scrambled name app.collection.CompactMap); it is
 * AndroidX's ArrayMap.
 */
package app.collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
}
