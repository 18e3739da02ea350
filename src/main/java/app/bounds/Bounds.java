/*
 * Interface giving a numeric range as lower and upper double values.
 */
package app.bounds;

public interface Bounds {

    double getMin();

    double getMax();
}
