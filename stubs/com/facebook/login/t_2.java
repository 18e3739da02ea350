/*
 * Stand-in for the Facebook SDK's LoginResult (scrambled name t_2).
 */
package com.facebook.login;

import com.facebook.AccessToken;

public final class t_2 {
    public final AccessToken accessToken;

    public t_2(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
