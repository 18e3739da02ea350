/*
 * Stand-in for Glide's bitmap resource under its scrambled name (bitmaps.PooledBitmapResource): the
 * real com.bumptech.glide BitmapResource, built from a bitmap and the pool it returns to.
 */
package bitmaps;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import pool.BitmapCache;

public final class PooledBitmapResource extends BitmapResource {

    public PooledBitmapResource(Bitmap bitmap, BitmapCache cache) {
        super(bitmap, cache);
    }
}
