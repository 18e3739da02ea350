/*
 * Generic map from keys, compared by reference identity, to values. Entries are kept in two
 * parallel arrays, ordered by System.identityHashCode and found by binary search. indexOf returns
 * a key's slot, or -(insertion point + 1) when the key is absent. get returns null for an absent
 * key, while put overwrites in place or inserts at the decoded point. Capacity starts at 16 and
 * doubles whenever the arrays are full.
 */
package app.identitymap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityMap<Key, Value> {
    public Object[] keys = new Object[16];
    public Object[] values = new Object[16];
    public int size;

    public final Value get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        int indexOf = indexOf(key);
        if (indexOf < 0) {
            return null;
        }
        return (Value) this.values[indexOf];
    }

    /**
     * Binary-searches the sorted identity hashes and returns the key's slot, or a negative
     * insertion code. Unlike get and put, it does not reject null.
     */
    public final int indexOf(Object obj) {
        int identityHashCode = System.identityHashCode(obj);
        int i = this.size - 1;
        int low = 0;

        while (low <= i) {
            int i2 = (low + i) >>> 1;
            Object key = this.keys[i2];
            int identityHashCode2 = System.identityHashCode(key);

            if (identityHashCode2 < identityHashCode) {
                low = i2 + 1;
                continue;
            } else if (identityHashCode2 <= identityHashCode) {
                if (obj == key) {
                    return i2;
                }
                // Keys with the same identity hash are adjacent; scan back, then forward.
                int j = i2 - 1;
                while (true) {
                    if (-1 >= j) {
                        break;
                    }
                    Object obj2 = this.keys[j];
                    if (obj2 == obj) {
                        return j;
                    }
                    if (System.identityHashCode(obj2) != identityHashCode) {
                        break;
                    }
                    j--;
                }
                int j2 = i2 + 1;
                int size = this.size;
                while (true) {
                    if (j2 < size) {
                        Object obj3 = this.keys[j2];
                        if (obj3 == obj) {
                            return j2;
                        } else if (System.identityHashCode(obj3) != identityHashCode) {
                            break;
                        } else {
                            j2++;
                        }
                    } else {
                        j2 = this.size;
                        break;
                    }
                }
                // Absent from a matching hash run: the insertion point is the first slot after the
                // run, so a run in slots 3 and 4 gives j2 of 5 and returns -6.
                return -(j2 + 1);
            } else {
                i = i2 - 1;
            }
        }
        // No entry has this hash, and low is where it would go, so an empty map returns -1.
        return -(low + 1);
    }

    public final void put(Key key, Value value) {
        Intrinsics.checkNotNullParameter(key, "key");
        int indexOf = indexOf(key);
        if (indexOf >= 0) {
            this.values[indexOf] = value;
            return;
        }
        // Decodes the slot from indexOf's negative result, so -6 gives 5.
        int i = -(indexOf + 1);
        int i2 = this.size;
        Object[] objArr = this.keys;
        // Both arrays grow together when keys is full, from 16 to 32 at the seventeenth insert, so
        // keys and values keep the same length and indices.
        boolean z = i2 == objArr.length;
        Object[] objArr2 = z ? new Object[i2 * 2] : objArr;
        ArraysKt.copyInto(objArr, objArr2, i + 1, i, i2);
        if (z) {
            ArraysKt.copyInto(this.keys, objArr2, 0, 0, i);
        }
        objArr2[i] = key;
        this.keys = objArr2;
        int i3 = this.size;
        Object[] objArr3 = this.values;
        Object[] objArr4 = z ? new Object[i3 * 2] : objArr3;
        ArraysKt.copyInto(objArr3, objArr4, i + 1, i, i3);
        if (z) {
            ArraysKt.copyInto(objArr3, objArr4, 0, 0, i);
        }
        objArr4[i] = value;
        this.values = objArr4;
        // size is increased only after both arrays hold the new entry.
        this.size++;
    }
}
