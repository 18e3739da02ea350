/*
 * Stand-in for the app's scrambled copy of Glide's ResourceEncoder (a5.Converter): the real
 * interface, under the name registry.ConverterRegistry uses.
 */
package a5;

public interface Converter<Z> extends com.bumptech.glide.load.ResourceEncoder<Z> {
}
