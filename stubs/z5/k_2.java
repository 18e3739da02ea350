/*
 * Stand-in for the Facebook SDK's FacebookCallback (scrambled name z5.k_2); each outcome does
 * nothing unless overridden.
 */
package z5;

public interface k_2<T> {
    default void onSuccess(T result) {
    }

    default void onCancel() {
    }

    default void onError(o_2 error) {
    }
}
