/*
 * Stand-in for a scrambled colour-space library type (app.curve.ColorModel): a colour model packed in
 * a long (component count in the high half, an id in the low half); XYZ is the three-component XYZ model.
 */
package app.curve;

public final class ColorModel {
    public static final long XYZ = (3L << 32) | 1L;

    private ColorModel() {
    }

    public static boolean matches(long model, long other) {
        return model == other;
    }
}
