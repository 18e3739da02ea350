/*
 * Stand-in for a scrambled colour-space library type (app.curve.RgbColor): an XYZ-model colour space
 * with its transfer function, white point, 3x3 matrix (column-major), value range and the rest of
 * the values app.curve.ChromaticAdaptationKt copies into an adapted one.
 */
package app.curve;

public class RgbColor extends Color {
    public final CurveFunction gammaFn;
    public final WhitePoint whitePoint;
    public final float[] matrix;
    public final float min;
    public final float max;
    public final float scale;
    public final float offset;
    public final int flags;
    public final int id;

    public RgbColor(String name, CurveFunction gammaFn, WhitePoint whitePoint, float[] matrix, float min,
                    float max, float scale, float offset, int flags, int id) {
        super(name, ColorModel.XYZ);
        this.gammaFn = gammaFn;
        this.whitePoint = whitePoint;
        this.matrix = matrix;
        this.min = min;
        this.max = max;
        this.scale = scale;
        this.offset = offset;
        this.flags = flags;
        this.id = id;
    }
}
