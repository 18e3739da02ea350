/*
 * Stand-in for the toggle-switch library's LabeledSwitch (com.github.angads25 toggle, not on the
 * class path): a plain SwitchCompat that is turned on or off with setOn and tells its
 * ToggledListener when the user flips it.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import toggle.ToggledListener;

public class LabeledSwitch extends SwitchCompat {
    /** The thumb's bounds (F), moved by the toggle animation, and the thumb's width (A). */
    public final android.graphics.RectF F = new android.graphics.RectF();
    public float A;
    private ToggledListener onToggledListener;

    public LabeledSwitch(Context context) {
        super(context);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOn(boolean on) {
        setChecked(on);
    }

    public boolean isOn() {
        return isChecked();
    }

    public void setOnToggledListener(ToggledListener listener) {
        onToggledListener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isChecked());
        }
        return handled;
    }
}
