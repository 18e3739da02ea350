/*
 * Stand-in for the app's scrambled copy of Glide's Encoder (a5.ValueConverter): the real interface,
 * under the name registry.ConverterList uses.
 */
package a5;

public interface ValueConverter<T> extends com.bumptech.glide.load.Encoder<T> {
}
