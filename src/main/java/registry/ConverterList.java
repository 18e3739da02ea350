/*
 * Holds a raw, initially empty entries list and a Binding type that pairs a Class with its
 * a5.ValueConverter.
 */
package registry;

import java.util.ArrayList;

public final class ConverterList {
    public final ArrayList entries = new ArrayList();

    public static final class Binding<T> {
        public final Class<T> type;
        public final a5.ValueConverter<T> converter;

        public Binding(Class<T> cls, a5.ValueConverter<T> valueConverter) {
            this.type = cls;
            this.converter = valueConverter;
        }
    }
}
