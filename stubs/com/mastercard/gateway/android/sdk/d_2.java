/*
 * Stand-in for the Mastercard Gateway SDK's session-update callback under the scrambled name the
 * app's code uses: b() on success, a(..) with the failure.
 */
package com.mastercard.gateway.android.sdk;

public interface d_2 {
    void b();

    void a(Throwable throwable);
}
