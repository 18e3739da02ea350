/*
 * Marker with public x and y ints, the base of Point3Weighted.
 */
package app.model.geometry;

import app.contract.Marker;

public class Point2Base implements Marker {
    public int x, y;
}
