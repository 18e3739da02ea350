/*
 * Holds a raw, initially empty entries list and a Binding type that pairs a Class with its
 * Glide Encoder.
 */
package registry;

import java.util.ArrayList;

public final class ConverterList {
    public final ArrayList entries = new ArrayList();

    public static final class Binding<T> {
        public final Class<T> type;
        public final com.bumptech.glide.load.Encoder<T> converter;

        public Binding(Class<T> cls, com.bumptech.glide.load.Encoder<T> valueConverter) {
            this.type = cls;
            this.converter = valueConverter;
        }
    }
}
