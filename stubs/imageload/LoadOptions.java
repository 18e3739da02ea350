/*
 * Stand-in for Glide's options under their scrambled name (imageload.LoadOptions): wraps the real
 * com.bumptech.glide Options, which is final, so that ResourceWriter can hand them on.
 */
package imageload;

import com.bumptech.glide.load.Options;

public final class LoadOptions {
    public final Options options;

    public LoadOptions(Options options) {
        this.options = options;
    }
}
