/*
 * Raises non-negative input to the reciprocal of a fixed exponent, treating negative input as
 * zero.
 */
package app.curve;

/**
 * Curve of the form y = max(x, 0)^(1/exponent).
 */
public final class InversePowerCurve implements CurveFunction {
    public final double exponent;

    public InversePowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double input) {
        // Clamping avoids NaN from a fractional root of a negative base; with exponent 2, 4 gives
        // 2 and -1 gives 0.
        double x = (input < 0.0d ? 0.0d : input);
        return Math.pow(x, 1.0d / this.exponent);
    }
}
