/*
 * Stand-in for an SVG library's parsed document (scrambled name vector.VectorDocument): the view box
 * and the filled paths of an SVG file, drawn scaled from the view box to the set width and height.
 */
package vector;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class VectorDocument {
    public final RectF viewBox;
    public final List<Path> paths = new ArrayList<>();
    public final List<Integer> colors = new ArrayList<>();
    private float width;
    private float height;

    public VectorDocument(RectF viewBox) {
        this.viewBox = viewBox;
        this.width = viewBox.width();
        this.height = viewBox.height();
    }

    public RectF getViewBox() {
        return viewBox;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void draw(Canvas canvas) {
        if (viewBox.width() <= 0 || viewBox.height() <= 0) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int saved = canvas.save();
        canvas.scale(width / viewBox.width(), height / viewBox.height());
        canvas.translate(-viewBox.left, -viewBox.top);
        for (int i = 0; i < paths.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
        canvas.restoreToCount(saved);
    }
}
