/*
 * Marker with public mutable x and y ints; Box and Span extend it.
 */
package app.model.geometry;

import app.contract.Marker;

public class Point2 implements Marker {
    public int x, y;
}
