/*
 * Converts a resource holding type Z into a resource holding type R.
 */
package image.transcode;

import options.OrderCallback;

import resource.Resource;

public interface ResourceTranscoder<Z, R> {
   Resource<R> transcode(Resource<Z> resource, OrderCallback options);
}
