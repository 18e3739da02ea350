/*
 * Stand-in for the Carbon UI library's DatedItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.item;

public interface DatedItem extends java.io.Serializable {
    String getText();
    String getTitle();
    android.graphics.drawable.Drawable getIcon();
    String getDate();
}
