/*
 * Keeps an ArrayMap from ComponentKey to LoadPath, an atomic reference to a current key, and
 * a shared PLACEHOLDER set built once when the class loads.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import w5.ComponentKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ComponentRegistry {
    /**
     * Holds a single DecodePath whose three types are Object, with an empty list, a new UnitTranscoder
     * and a null last argument; the set's own last argument is null too.
     */
    public static final LoadPath<?, ?, ?> PLACEHOLDER;
    public final ArrayMap<ComponentKey, LoadPath<?, ?, ?>> registry = new ArrayMap<>();
    public final AtomicReference<ComponentKey> currentKey = new AtomicReference<>();

    static {
        // Placeholder set built only from Object types
        PLACEHOLDER =
                new LoadPath<Object, Object, Object>(Object.class, Object.class, Object.class,
                        Collections.singletonList(new DecodePath<Object, Object, Object>(
                                Object.class, Object.class, Object.class,
                                Collections.emptyList(), new UnitTranscoder(), null)), null);
    }
}
