/*
 * Maps object keys, compared by reference identity, to int values. The keys and values sit in two
 * parallel arrays, both ordered by System.identityHashCode so that put can binary-search them. If
 * the exact key object is already present, put overwrites its value and returns the old one.
 * Otherwise put inserts the key at its sorted position and returns -1.
 */
package app.identitymap;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdentityIntMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    /**
     * Number of live entries; slots from size up to the array length are unused.
     */
    public int size;

    public final int put(int i, Object obj) {
        // A null key is rejected before any search begins.
        Intrinsics.checkNotNullParameter(obj, "key");
        int index = -1;
        if (this.size > 0) {
            int identityHashCode = System.identityHashCode(obj);
            int low = 0;
            int high = this.size - 1;
            search:
            while (true) {
                if (low > high) {
                    // Not found: -(low + 1) encodes the insertion point, so low 2 gives -3, which
                    // is decoded below back to 2.
                    index = -(low + 1);
                    break;
                }
                int mid = (low + high) >>> 1;
                Object midKey = this.keys[mid];
                int midHash = System.identityHashCode(midKey);
                if (midHash < identityHashCode) {
                    low = mid + 1;
                } else if (midHash > identityHashCode) {
                    high = mid - 1;
                } else {
                    if (midKey == obj) {
                        index = mid;
                        break;
                    }
                    // Keys with the same identity hash are adjacent; scan back, then forward.
                    for (int j = mid - 1; j > -1; j--) {
                        Object other = this.keys[j];
                        if (other == obj) {
                            index = j;
                            break search;
                        }
                        if (System.identityHashCode(other) != identityHashCode) {
                            break;
                        }
                    }
                    int j2 = mid + 1;
                    int size = this.size;
                    while (true) {
                        if (j2 >= size) {
                            j2 = this.size;
                            break;
                        }
                        Object other = this.keys[j2];
                        if (other == obj) {
                            index = j2;
                            break search;
                        }
                        if (System.identityHashCode(other) != identityHashCode) {
                            break;
                        }
                        j2++;
                    }
                    // The key is absent from its hash run, so it goes just after the run's last
                    // entry; j2 is set to size when the run reaches the end.
                    index = -(j2 + 1);
                    break;
                }
            }
        }
        if (index >= 0) {
            int[] iArr = this.values;
            int i2 = iArr[index];
            iArr[index] = i;
            return i2;
        }
        // Decodes the insertion slot; an empty map leaves index at -1, which gives slot 0.
        int i3 = -(index + 1);
        int i4 = this.size;
        Object[] objArr = this.keys;
        // A full array is doubled, from 4 to 8 slots at the fifth insert. Keys and values are
        // copied in the same pattern so that their indices stay paired.
        if (i4 == objArr.length) {
            Object[] objArr2 = new Object[objArr.length * 2];
            int[] iArr2 = new int[objArr.length * 2];
            ArraysKt.copyInto(objArr, objArr2, i3 + 1, i3, i4);
            ArraysKt.copyInto(this.values, iArr2, i3 + 1, i3, this.size);
            ArraysKt.copyInto(this.keys, objArr2, 0, 0, i3);
            ArraysKt.copyInto(this.values, iArr2, 0, 0, i3);
            this.keys = objArr2;
            this.values = iArr2;
        } else {
            ArraysKt.copyInto(objArr, objArr, i3 + 1, i3, i4);
            ArraysKt.copyInto(this.values, this.values, i3 + 1, i3, this.size);
        }
        // Key and value are written at the same index, which keeps the two arrays aligned.
        this.keys[i3] = obj;
        this.values[i3] = i;
        this.size++;
        return -1;
    }

}
