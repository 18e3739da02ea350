/*
 * Stand-in for the Facebook SDK's login callback wrapper (scrambled name r_2): it joins a
 * LoginManager and a FacebookCallback. Facebook sign-in is not rebuilt, so every result it
 * receives reports that the user cancelled.
 */
package com.facebook.login;

import android.content.Intent;

import z5.k_2;

public final class r_2 {
    public final s_2 manager;
    public final k_2<t_2> callback;

    public r_2(s_2 manager, k_2<t_2> callback) {
        this.manager = manager;
        this.callback = callback;
        manager.callbacks.add(this);
    }

    public final void onActivityResult(int resultCode, Intent data) {
        callback.onCancel();
    }
}
