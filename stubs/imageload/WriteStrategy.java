/*
 * Stand-in for the image loader's scrambled encode strategy (imageload.WriteStrategy): which form of
 * a resource a ResourceWriter writes to the disk cache.
 */
package imageload;

public enum WriteStrategy {
    SOURCE, TRANSFORMED, NONE
}
