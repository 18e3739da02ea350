/*
 * Stand-in for the Carbon UI library's DropDownState item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.inputs;

public interface DropDownState {
    String getHint();
    java.io.Serializable getValue();
    android.graphics.drawable.Drawable getIcon();
}
