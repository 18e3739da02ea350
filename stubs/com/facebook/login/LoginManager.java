/*
 * Stand-in for the Facebook SDK's LoginManager (Facebook sign-in is not rebuilt). c is its
 * preferences; j.a() and getInstance() give the shared instance. A login attempt shows no UI and
 * reports to every registered callback that the user cancelled; a login-status check reports
 * that no one is logged in.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import sdk.SocialSdk;

public class LoginManager {
    public static final Companion j = new Companion();

    public final SharedPreferences c;
    public final List<r_2> callbacks = new ArrayList<>();

    public LoginManager() {
        Context context = SocialSdk.context;
        this.c = context == null ? null : context.getSharedPreferences("com.facebook.loginManager", 0);
    }

    public static LoginManager getInstance() {
        return s_2.j.a();
    }

    public final void retrieveLoginStatus(Context context, z5.f0_2 callback) {
        callback.onFailure();
    }

    public final void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        List<r_2> waiting = new ArrayList<>(callbacks);
        callbacks.clear();
        for (r_2 callback : waiting) {
            callback.callback.onCancel();
        }
    }

    public static class Companion {
        public LoginManager a() {
            return s_2.j.a();
        }
    }
}
