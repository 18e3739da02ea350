/*
 * Stand-in for the image loader's scrambled resource encoder (imageload.ResourceWriter): writes a
 * loaded resource to a cache file; the members app.network.CrossProcessLock implements and calls.
 */
package imageload;

import java.io.File;

public interface ResourceWriter {

    WriteStrategy writeStrategy(LoadOptions options);

    boolean write(Object resource, File file, LoadOptions options);
}
