/*
 * Stand-in for a scrambled colour-space library holder (util.ViewUtils) of standard illuminants, as
 * app.curve.ChromaticAdaptationKt reads it: D65 by its CIE 1931 xy chromaticity.
 */
package util;

import app.curve.WhitePoint;

public final class ViewUtils {
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);

    private ViewUtils() {
    }
}
