/*
 * Stand-in for the Facebook SDK's LoginStatusCallback (scrambled name z5.f0_2); each outcome does
 * nothing unless overridden.
 */
package z5;

import com.facebook.AccessToken;

public interface f0_2 {
    default void onCompleted(AccessToken accessToken) {
    }

    default void onFailure() {
    }

    default void onError(Exception exception) {
    }
}
