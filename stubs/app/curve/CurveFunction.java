/*
 * Stand-in for a scrambled colour-space library type (app.curve.CurveFunction): a function of one
 * double, as the transfer curves in app/curve (PowerCurve, InversePowerCurve) implement it.
 */
package app.curve;

public interface CurveFunction {
    double evaluate(double input);
}
