/*
 * Single-method interface that yields a value of type T on demand.
 */
package async.callbacks;

public interface Supplier<T> {
    T get();
}
