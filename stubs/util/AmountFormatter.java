/*
 * Stand-in for a scrambled library math helper under the name util.AmountFormatter (it formats no
 * amounts): interpolate moves base by the span from start to end scaled by fraction.
 */
package util;

public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }
}
