/*
 * Marker holding three public mutable int coordinates x, y and z.
 */
package app.model.geometry;

import app.contract.Marker;

public final class Point3 implements Marker {
    public int x, y, z;
}
