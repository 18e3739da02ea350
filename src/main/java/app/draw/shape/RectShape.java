/*
 * A CrossProcessLock shape with its own RectF bounds; the field is final, but the rectangle starts
 * at all zeros and can be changed in place.
 */
package app.draw.shape;

import android.graphics.Paint;
import android.graphics.RectF;

import app.network.CrossProcessLock;

import shapes.ShapeConfig;

public class RectShape extends CrossProcessLock {
    public final RectF bounds = new RectF();

    public RectShape(Paint shapeColor,
                     ShapeConfig shapeConfig) {
        super(shapeColor, shapeConfig);
    }
}
