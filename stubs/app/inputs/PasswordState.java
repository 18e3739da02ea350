/*
 * Stand-in for the Carbon UI library's PasswordState item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.inputs;

public interface PasswordState {
    String getHint();
    String getText();
    android.graphics.drawable.Drawable getIcon();
}
