/*
 * Stand-in for the app's scrambled copy of androidx.collection.ArrayMap (collection.CompactMap).
 */
package collection;

public class CompactMap<K, V> extends CompactMapBase<K, V> {
}
