/*
 * Raises input to a fixed exponent, treating negative input as zero.
 */
package app.curve;

/**
 * Curve of the form y = max(x, 0)^exponent.
 */
public final class PowerCurve implements CurveFunction {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double evaluate(double input) {
        // With exponent 2, 0.5 gives 0.25 and -1 gives 0 instead of a negative base reaching pow.
        double x = (input < 0.0d ? 0.0d : input);
        return Math.pow(x, exponent);
    }
}
