/*
 * Stand-in for the Mastercard Gateway SDK's 3-D Secure result callback under the scrambled name the
 * app's code uses: b(..) gets the completed check, a() a cancelled one.
 */
package com.mastercard.gateway.android.sdk;

public interface c_2 {
    void b(GatewayMap response);

    void a();
}
