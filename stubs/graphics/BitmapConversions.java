/*
 * Stand-in for the Drawable-to-Bitmap conversion of AndroidX core-ktx (Drawable.toBitmap), which is
 * not on the class path: renders a drawable into a new bitmap of the asked size.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class BitmapConversions {

    private BitmapConversions() {
    }

    public static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            if (source.getWidth() == width && source.getHeight() == height) {
                return source;
            }
            return Bitmap.createScaledBitmap(source, width, height, true);
        }
        Rect oldBounds = new Rect(drawable.getBounds());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(oldBounds);
        return bitmap;
    }
}
