/*
 * Stand-in for the Mastercard Gateway SDK's GatewayMap (not served by any registry): a plain map of
 * the request/response fields the app reads and writes by their dotted keys.
 */
package com.mastercard.gateway.android.sdk;

import java.util.LinkedHashMap;

public class GatewayMap extends LinkedHashMap<String, Object> {
    public GatewayMap() {
    }
}
