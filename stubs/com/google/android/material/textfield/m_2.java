/*
 * Stand-in for Material's text-field end icon delegate (scrambled name
 * com.google.android.material.textfield.m_2): the text field it serves (a) and its end icon view
 * (d), which the icon animations fade and scale.
 */
package com.google.android.material.textfield;

import android.view.View;

public abstract class m_2 {
    public final TextInputLayout a;
    public final View d;

    protected m_2(TextInputLayout textInputLayout, View endIconView) {
        this.a = textInputLayout;
        this.d = endIconView;
    }
}
