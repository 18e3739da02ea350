/*
 * A CrossProcessLock shape that also owns an anti-aliased stroke paint; no width is set, so
 * Paint's default stroke width applies.
 */
package app.draw.shape;

import android.graphics.Paint;

import app.network.CrossProcessLock;

import shapes.ShapeConfig;

public final class StrokeOutlineShape extends CrossProcessLock {
    public final Paint strokePaint = new Paint();

    public StrokeOutlineShape(Paint shapeColor,
                              ShapeConfig shapeConfig) {
        super(shapeColor, shapeConfig);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
