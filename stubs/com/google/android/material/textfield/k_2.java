/*
 * Stand-in for one of Material's text-field end icon delegates (scrambled name
 * com.google.android.material.textfield.k_2), whose icon fades in and out.
 */
package com.google.android.material.textfield;

import android.view.View;

public class k_2 extends m_2 {
    public k_2(TextInputLayout textInputLayout, View endIconView) {
        super(textInputLayout, endIconView);
    }
}
