/*
 * Stand-in for Google sign-in's own sign-in screen (Play services is not served): it shows
 * nothing and returns RESULT_CANCELED with a "cancelled" status, as when the user backs out.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class SignInCancelledActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }
}
