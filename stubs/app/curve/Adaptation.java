/*
 * Stand-in for a scrambled colour-space library type (app.curve.Adaptation): a chromatic adaptation
 * transform by its 3x3 matrix, column-major. BRADFORD is the standard Bradford cone-response matrix.
 */
package app.curve;

public class Adaptation {
    public static final Adaptation BRADFORD = new Adaptation(new float[]{
            0.8951f, -0.7502f, 0.0389f,
            0.2664f, 1.7135f, -0.0685f,
            -0.1614f, 0.0367f, 1.0296f});

    public final float[] matrix;

    public Adaptation(float[] matrix) {
        this.matrix = matrix;
    }
}
