/*
 * Stand-in for the Facebook SDK's LoginButton (the SDK is not on the class path): a plain Button;
 * sign-in is not rebuilt. M is the static the app reads.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LoginButton extends Button {
    public static int M;

    public LoginButton(Context context) {
        super(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
