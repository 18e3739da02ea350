/*
 * Stand-in for the Carbon UI library's ImageTextItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package model;

public interface ImageTextItem {
    String getText();
    android.graphics.drawable.Drawable getImage();
}
