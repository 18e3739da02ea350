/*
 * Callback hands its listener a Supplier for the ready value.
 */
package async.callbacks;

public interface AsyncSource<T> {

    interface Callback<T>{
        void onReady(Supplier<T> obj);
    }
}
