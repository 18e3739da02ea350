/*
 * Abstract Drawable base type that badge drawables extend, adding no members of its own.
 */
package ui.badge;

import android.graphics.drawable.Drawable;

public abstract class BadgeDrawable extends Drawable {
}
