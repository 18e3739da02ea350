/*
 * Point2 extended with four public int edges: left, top, right, bottom.
 */
package app.model.geometry;

public final class Box extends Point2 {
    public int left, top, right, bottom;
}
