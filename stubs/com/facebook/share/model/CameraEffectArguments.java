/*
 * Stand-in for the Facebook SDK's CameraEffectArguments: the arguments of a camera effect, held in a
 * bundle (o) of String and String[] values.
 */
package com.facebook.share.model;

import android.os.Bundle;

public final class CameraEffectArguments {
    public final Bundle o;

    public CameraEffectArguments(Bundle arguments) {
        this.o = arguments;
    }
}
