/*
 * Finds a ResourceEncoder for a class by scanning bindings in insertion order and returning the first
 * ConverterBinding whose type is that class or a supertype, or null when none matches.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;

public final class ConverterRegistry {
    public final ArrayList bindings = new ArrayList();

    public final synchronized <Z> ResourceEncoder<Z> getConverter(Class<Z> cls) {
        ResourceEncoder<Z> converter = null;
        int size = this.bindings.size();
        for (int i = 0; i < size; i++) {
            ConverterBinding converterBinding = (ConverterBinding) this.bindings.get(i);
            // The first match wins, so an early binding for a broad type such as Object shadows
            // every later, more specific binding.
            if (converterBinding.type.isAssignableFrom(cls)) {
                converter = converterBinding.converter;
                break;
            }
        }
        return converter;
    }

    public static final class ConverterBinding<T> {
        public final ResourceEncoder<T> converter;
        public final Class<T> type;

        public ConverterBinding(Class<T> cls, ResourceEncoder<T> converter) {
            this.type = cls;
            this.converter = converter;
        }
    }
}
