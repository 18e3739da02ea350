/*
 * Stand-in for the app's scrambled copy of Glide's ResourceDecoder (a5.TypeConverter): the real
 * interface, under the name registry.RouteRegistry uses.
 */
package a5;

public interface TypeConverter<T, R> extends com.bumptech.glide.load.ResourceDecoder<T, R> {
}
