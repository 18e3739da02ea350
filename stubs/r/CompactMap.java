/*
 * Stand-in for the app's scrambled copy of androidx.collection.ArrayMap under a second name
 * (r.CompactMap), as registry.ComponentRegistry uses it: the same class as collection.CompactMap.
 */
package r;

public class CompactMap<K, V> extends collection.CompactMap<K, V> {
}
