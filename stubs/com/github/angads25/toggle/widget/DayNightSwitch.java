/*
 * Stand-in for the toggle-switch library's DayNightSwitch (com.github.angads25 toggle, not on the
 * class path): a plain SwitchCompat whose thumb bounds (D) the toggle animation moves; z is the
 * thumb's width.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class DayNightSwitch extends SwitchCompat {
    public final RectF D = new RectF();
    public float z;

    public DayNightSwitch(Context context) {
        super(context);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
