/*
 * Stand-in for Glide's resource encoder under its scrambled name (imageload.ResourceWriter): a real
 * com.bumptech.glide ResourceEncoder whose two methods hand on to the names that
 * app.network.CrossProcessLock implements (writeStrategy, write).
 */
package imageload;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public interface ResourceWriter extends ResourceEncoder<Object> {

    WriteStrategy writeStrategy(LoadOptions options);

    boolean write(Object resource, File file, LoadOptions options);

    @Override
    default EncodeStrategy getEncodeStrategy(Options options) {
        return writeStrategy(new LoadOptions(options)).toEncodeStrategy();
    }

    @Override
    default boolean encode(Resource<Object> resource, File file, Options options) {
        return write(resource, file, new LoadOptions(options));
    }
}
