/*
 * Stand-in for Material's clear-text end icon delegate (scrambled name
 * com.google.android.material.textfield.d_2), whose icon fades and scales in and out.
 */
package com.google.android.material.textfield;

import android.view.View;

public class d_2 extends m_2 {
    public d_2(TextInputLayout textInputLayout, View endIconView) {
        super(textInputLayout, endIconView);
    }
}
