/*
 * Stand-in for the Facebook SDK's AccessToken (Facebook sign-in is not rebuilt), under the
 * scrambled names the app uses: s token, w user id, a() expired; b_2 holds the current token
 * (b = current, d = set current). No one is ever signed in, so the current token starts null.
 */
package com.facebook;

import java.util.Date;

public final class AccessToken {
    public static final Date z = new Date(Long.MAX_VALUE);

    public final String s;
    public final String w;
    public final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.s = token;
        this.w = userId;
        this.expires = expires;
    }

    public final boolean a() {
        return new Date().after(expires);
    }

    public static final class b_2 {
        private static AccessToken current;

        private b_2() {
        }

        public static AccessToken b() {
            return current;
        }

        public static void d(AccessToken token) {
            current = token;
        }
    }
}
