/*
 * Stand-in for a drawing library's drawable callback contract (scrambled name app.common.Callback);
 * it is the platform Drawable.Callback.
 */
package app.common;

import android.graphics.drawable.Drawable;

public interface Callback extends Drawable.Callback {
}
