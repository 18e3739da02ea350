/*
 * Point2 extended with public int width and height fields.
 */
package app.model.geometry;

public final class Span extends Point2 {
    public int width, height;
}
