/*
 * Stand-in for Glide's bitmap pool under its scrambled name (pool.BitmapCache): the real
 * com.bumptech.glide BitmapPool, named as app.network.CrossProcessLock names it.
 */
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapCache extends BitmapPool {
}
