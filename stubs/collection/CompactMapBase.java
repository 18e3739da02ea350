/*
 * Stand-in for the app's scrambled copy of androidx.collection.SimpleArrayMap
 * (collection.CompactMapBase): the real class, under the name the app uses.
 */
package collection;

import androidx.collection.SimpleArrayMap;

public class CompactMapBase<K, V> extends SimpleArrayMap<K, V> {
}
