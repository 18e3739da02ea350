/*
 * Stand-in for a scrambled colour-space library type (app.curve.WhitePoint): a white point by its
 * CIE xy chromaticity; components() gives its XYZ with Y = 1.
 */
package app.curve;

public class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float[] components() {
        return new float[]{x / y, 1.0f, (1.0f - x - y) / y};
    }
}
