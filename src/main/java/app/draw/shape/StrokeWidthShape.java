/*
 * A CrossProcessLock shape that also owns an anti-aliased stroke paint whose width comes from
 * shapeConfig.strokeWidth, so shapeConfig must be non-null.
 */
package app.draw.shape;

import android.graphics.Paint;

import app.network.CrossProcessLock;

import shapes.ShapeConfig;

public final class StrokeWidthShape extends CrossProcessLock {
    public final Paint strokePaint = new Paint();

    public StrokeWidthShape(Paint shapeColor,
                            ShapeConfig shapeConfig) {
        super(shapeColor, shapeConfig);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(shapeConfig.strokeWidth);
    }
}
