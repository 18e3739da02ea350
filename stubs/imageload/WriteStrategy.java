/*
 * Stand-in for Glide's encode strategy under its scrambled name (imageload.WriteStrategy): the same
 * constants as the real com.bumptech.glide EncodeStrategy, which is an enum, and the mapping to it.
 */
package imageload;

import com.bumptech.glide.load.EncodeStrategy;

public enum WriteStrategy {
    SOURCE, TRANSFORMED, NONE;

    public EncodeStrategy toEncodeStrategy() {
        return EncodeStrategy.valueOf(name());
    }
}
