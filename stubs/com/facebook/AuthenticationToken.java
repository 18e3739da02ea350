/*
 * Stand-in for the Facebook SDK's AuthenticationToken: b_2.a sets the current one.
 */
package com.facebook;

public final class AuthenticationToken {
    public final String token;

    public AuthenticationToken(String token) {
        this.token = token;
    }

    public static final class b_2 {
        private static AuthenticationToken current;

        private b_2() {
        }

        public static void a(AuthenticationToken token) {
            current = token;
        }

        public static AuthenticationToken get() {
            return current;
        }
    }
}
