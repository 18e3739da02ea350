/*
 * Stand-in for the styled-toast library the app names toast.StyledToast (not on the class path):
 * make builds a plain Toast whose text carries the given icon at its start; duration is the
 * library's default length.
 */
package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

public final class StyledToast {
    public static int duration = Toast.LENGTH_SHORT;

    private StyledToast() {
    }

    public static Toast make(Context context, CharSequence message, Drawable icon, int length) {
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        toast.setView(text);
        toast.setDuration(length);
        return toast;
    }
}
