/*
 * Point2Base's x and y plus a public int weight.
 */
package app.model.geometry;

public final class Point3Weighted extends Point2Base {
    public int weight;
}
