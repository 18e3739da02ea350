/*
 * Stand-in for the Carbon UI library's RatedItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package model;

public interface RatedItem {
    String getTitle();
    String getDate();
    int getRating();
    String getText();
    android.graphics.drawable.Drawable getImage();
}
