/*
 * Stand-in for the Carbon UI library's MarkerItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.item;

public interface MarkerItem {
    android.graphics.drawable.Drawable getIcon();
    String getText();
    String getTitle();
}
