/*
 * Stand-in for the Carbon UI library's TextIconItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.item;

public interface TextIconItem {
    String getText();
    android.graphics.drawable.Drawable getIcon();
}
