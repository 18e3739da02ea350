/*
 * Stand-in for the Kotlin runtime's array copy helpers (ArraysKt.copyInto) under the scrambled name
 * app.events.CrashEvent (argument order as the callers pass it). Each copies source elements
 * [start, end) into destination from destOffset, overlapping ranges included. In the *Default
 * forms, mask bit 2 leaves destOffset at 0, bit 4 start at 0, bit 8 end at the source length.
 */
package app.events;

public final class CrashEvent {
    private CrashEvent() {
    }

    public static Object[] copyRange(Object[] source, Object[] destination, int destOffset, int start, int end) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }

    public static Object[] copyRangeDefault(Object[] source, Object[] destination, int destOffset, int start,
                                            int end, int mask) {
        return copyRange(source, destination, (mask & 2) != 0 ? 0 : destOffset, (mask & 4) != 0 ? 0 : start,
                (mask & 8) != 0 ? source.length : end);
    }

    public static int[] copyIntRange(int destOffset, int start, int end, int[] source, int[] destination) {
        System.arraycopy(source, start, destination, destOffset, end - start);
        return destination;
    }

    /** Copies source [0, end) to the start of destination (mask 6: offset and start left at 0). */
    public static int[] copyIntRangeDefault(int[] source, int[] destination, int end, int mask) {
        return copyIntRange(0, 0, (mask & 8) != 0 ? source.length : end, source, destination);
    }
}
