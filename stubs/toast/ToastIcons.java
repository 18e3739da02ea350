/*
 * Stand-in for the styled-toast library's icon resources (toast.ToastIcons): the check icon is the
 * platform's checked-box drawable.
 */
package toast;

public final class ToastIcons {
    public static final int ic_check_white_48dp = android.R.drawable.checkbox_on_background;

    private ToastIcons() {
    }
}
