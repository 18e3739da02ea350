/*
 * Stand-in for the app's scrambled copy of Glide's DecodePath (c5.Component): the real class,
 * under the name registry.ComponentRegistry uses.
 */
package c5;

import androidx.core.util.Pools;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class Component<A, B, C> extends DecodePath<A, B, C> {
    public Component(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass,
                     List<? extends ResourceDecoder<A, B>> decoders, ResourceTranscoder<B, C> transcoder,
                     Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
