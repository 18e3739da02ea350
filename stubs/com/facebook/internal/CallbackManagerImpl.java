/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl: only the request codes are used here.
 */
package com.facebook.internal;

public final class CallbackManagerImpl {
    private CallbackManagerImpl() {
    }

    public enum RequestCodeOffset {
        Login;

        public int toRequestCode() {
            return 0xface + ordinal();
        }
    }
}
