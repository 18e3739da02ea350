/*
 * Stand-in under the scrambled name androidx.appcompat.widget.a0_2 for AppCompat's drop-down list
 * view (DropDownListView, which it extends: the list a menu popup shows).
 */
package androidx.appcompat.widget;

import android.content.Context;

public class a0_2 extends DropDownListView {
    public a0_2(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }
}
