/*
 * A RectShape built with a null paint and a null config.
 */
package app.draw.shape;

public final class DefaultShape extends RectShape {

    protected DefaultShape() {
        super(null, null);
    }
}
