/*
 * A CrossProcessLock subclass that passes its paint and config straight to the superclass and adds
 * nothing else.
 */
package app.draw.shape;

import android.graphics.Paint;

import app.network.CrossProcessLock;

import shapes.ShapeConfig;

public final class LineShape extends CrossProcessLock {

    public LineShape(Paint shapeColor,
                     ShapeConfig shapeConfig) {
        super(shapeColor, shapeConfig);
    }
}
