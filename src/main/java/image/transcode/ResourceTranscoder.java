/*
 * Converts a resource holding type Z into a resource holding type R.
 */
package image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTranscoder<Z, R> {
   Resource<R> transcode(Resource<Z> resource, Options options);
}
