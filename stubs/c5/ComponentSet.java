/*
 * Stand-in for the app's scrambled copy of Glide's LoadPath (c5.ComponentSet): the real class,
 * under the name registry.ComponentRegistry uses.
 */
package c5;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

public class ComponentSet<A, B, C> extends LoadPath<A, B, C> {
    public ComponentSet(Class<A> dataClass, Class<B> resourceClass, Class<C> transcodeClass,
                        List<? extends DecodePath<A, B, C>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, (List<DecodePath<A, B, C>>) decodePaths, listPool);
    }
}
