/*
 * Stand-in for the image loader's scrambled bitmap resource (bitmaps.PooledBitmapResource): a bitmap
 * from a pool, which get returns.
 */
package bitmaps;

import android.graphics.Bitmap;

import pool.BitmapCache;

import resources.LoadedResource;

public final class PooledBitmapResource implements LoadedResource {
    private final Bitmap bitmap;
    private final BitmapCache cache;

    public PooledBitmapResource(Bitmap bitmap, BitmapCache cache) {
        if (bitmap == null || cache == null) {
            throw new NullPointerException("bitmap and cache must not be null");
        }
        this.bitmap = bitmap;
        this.cache = cache;
    }

    @Override
    public Bitmap get() {
        return bitmap;
    }
}
