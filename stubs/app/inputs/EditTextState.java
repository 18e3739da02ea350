/*
 * Stand-in for the Carbon UI library's EditTextState item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.inputs;

public interface EditTextState {
    String getHint();
    String getText();
    android.graphics.drawable.Drawable getIcon();
}
