/*
 * Renders a parsed vector document into a bitmap at the drawable's size, then draws that bitmap
 * through a tint or color filter. Documents loaded by resource id are parsed once and kept in a
 * static cache shared by all instances. setBounds resizes the document and drops the bitmap, and
 * the next draw renders it again. Tint and filter settings live in the constant state and are
 * applied to its paint before each draw.
 */
package app.loading;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import java.io.BufferedInputStream;
import java.io.IOException;
import tint.TintTarget;
import vector.ParseException2;
import vector.VectorDocument;
import vector.VectorDocumentParser;

public final class VectorBitmapDrawable extends Drawable implements AnimationCallback, TintTarget {
  /**
   * Keyed by raw resource id and shared across instances; nothing in this class removes entries,
   * so each resource is parsed once.
   */
  public static final SparseArray<VectorDocument> decodedCache = new SparseArray<>();
  public BitmapState state;
  public Bitmap cachedBitmap;

  public VectorBitmapDrawable(Resources resources, int resId) {
    // An id of 0 skips loading entirely.
    if (resId != 0) {
      VectorDocument doc;

      try {
        doc = decodedCache.get(resId);
        if (doc == null) {
          VectorDocumentParser parser = new VectorDocumentParser();

          // The stream is closed in finally so a parse failure does not leave it open; close
          // errors are ignored.
          BufferedInputStream stream = new BufferedInputStream(resources.openRawResource(resId));
          try {
            doc = parser.parse(stream);
          } finally {
            try {
              stream.close();
            } catch (IOException ignored) {
            }
          }

          decodedCache.put(resId, doc);
        }
      } catch (ParseException2 e) {
        this.state = new BitmapState(null, 0, 0);
        return;
      }

      // Intrinsic size is the view box in pixels: a 24 by 24 box at density 2 gives 48 by 48.
      float density = resources.getDisplayMetrics().density;

      this.state = new BitmapState(doc, (int) (doc.getViewBox().width() * density), (int) (doc.getViewBox().height() * density));

      setBounds(0, 0, state.intrinsicWidth, state.intrinsicHeight);
    }
  }

  @Override
  public boolean setState(int[] stateSet) {
    boolean result = super.setState(stateSet);
    applyColorFilter();

    return result;
  }

  /**
   * Precedence is the explicit filter, then the tint list with its mode resolved for the current
   * state, else no filter.
   */
  public void applyColorFilter() {
    if (state.colorFilter != null) {
      state.paint.setColorFilter(state.colorFilter);
    } else if (state.tintList != null && state.tintMode != null) {
      final int color = state.tintList.getColorForState(getState(), state.tintList.getDefaultColor());
      state.paint.setColorFilter(new PorterDuffColorFilter(color, state.tintMode));
    } else {
      state.paint.setColorFilter(null);
    }
  }

  public VectorBitmapDrawable(VectorDocument vector, int intrinsicWidth, int intrinsicHeight) {
    this.state = new BitmapState(vector, intrinsicWidth, intrinsicHeight);

    setBounds(0, 0, state.intrinsicWidth, state.intrinsicHeight);
  }

  @Override
  public void draw(Canvas canvas) {
    int width = getBounds().width();
    int height = getBounds().height();

    if (width > 0 && height > 0) {
      // Rendered once per size; setBounds clears it when the size changes.
      if (cachedBitmap == null) {
        state.vector.setWidth(width);
        state.vector.setHeight(height);
        cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        state.vector.draw(new Canvas(cachedBitmap));
      }

      applyColorFilter();

      canvas.drawBitmap(cachedBitmap, getBounds().left, getBounds().top, state.paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    state.paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Setting a filter clears the tint, and the tint setters clear the filter, so only one of them
    // applies.
    state.colorFilter = colorFilter;
    state.tintList = null;
    state.tintMode = PorterDuff.Mode.SRC_IN;
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    return state.intrinsicWidth;
  }

  @Override
  public int getIntrinsicHeight() {
    return state.intrinsicHeight;
  }

  @Override
  public int getAlpha() {
    return state.paint.getAlpha();
  }

  @Override
  public Drawable mutate() {
    // Gives this drawable its own state and paint but the same VectorDocument, which draw sizes
    // before rendering.
    BitmapState copy = new BitmapState(state.vector, state.intrinsicWidth, state.intrinsicHeight);
    copy.tintMode = state.tintMode;
    copy.tintList = state.tintList;
    copy.colorFilter = state.colorFilter;
    copy.paint.setAlpha(state.paint.getAlpha());
    state = copy;
    return this;
  }

  @Override
  public void setTintList(ColorStateList tint) {
    state.colorFilter = null;
    state.tintList = tint;
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    state.colorFilter = null;
    state.tintMode = tintMode;
  }

  @Override
  public void setTint(int tintColor) {
    setTintList(ColorStateList.valueOf(tintColor));
  }

  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    int width = right - left;
    int height = bottom - top;

    VectorDocument vector = state.vector;

    // Zero sizes are ignored and sizes equal to the cached bitmap only move the bounds; otherwise
    // the document is resized and the bitmap dropped so the next draw renders it again.
    if (vector != null && width != 0 && height != 0 && (cachedBitmap == null || cachedBitmap.getWidth() != width || cachedBitmap.getHeight() != height)) {
      vector.setWidth(width);
      vector.setHeight(height);
      cachedBitmap = null;

      super.setBounds(left, top, right, bottom);
    } else if (vector != null && width != 0 && height != 0) {
      super.setBounds(left, top, right, bottom);
    }
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  public ConstantState getConstantState() {
    return state;
  }

  /**
   * As an inner class, each state holds a reference to the drawable that created it; newDrawable
   * builds a fresh drawable with new state that shares the document.
   */
  public final class BitmapState extends Drawable.ConstantState {
    public final int intrinsicHeight, intrinsicWidth;
    public final VectorDocument vector;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    /**
     * SRC_IN by default, so setting only a tint list paints the tint color wherever the bitmap has
     * opaque pixels.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList tintList;
    public ColorFilter colorFilter;

    public BitmapState(VectorDocument vector, int intrinsicWidth, int intrinsicHeight) {
      this.vector = vector;
      this.intrinsicWidth = intrinsicWidth;
      this.intrinsicHeight = intrinsicHeight;
    }

    @Override
    public Drawable newDrawable() {
      return new VectorBitmapDrawable(vector, intrinsicWidth, intrinsicHeight);
    }

    @Override
    public int getChangingConfigurations() {
      return 0;
    }
  }
}
