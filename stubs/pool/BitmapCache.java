/*
 * Stand-in for the image loader's scrambled bitmap pool (pool.BitmapCache): the app only hands it to
 * a PooledBitmapResource, so it carries no members.
 */
package pool;

public interface BitmapCache {
}
