/*
 * TypefaceSpan built with a null family. Its draw and measure hooks both hand their paint to
 * applyTypeface, which reads the paint's current typeface style and takes 0 when the paint has no
 * typeface.
 */
package dev.selmeza.oto.englizya.controller;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/** TypefaceSpan that applies its typeface when drawing and measuring text. */
public class TypeFaceNew extends TypefaceSpan {

    protected TypeFaceNew() {
        super((String) null);
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        applyTypeface(tp);
        throw null;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint);
        throw null;
    }

    public static void applyTypeface(Paint paint) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface != null ? oldTypeface.getStyle() : 0;
        throw null;
    }
}
