/*
 * Stand-in for the Carbon UI library's DatedTextItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package model;

public interface DatedTextItem extends java.io.Serializable {
    String getText();
    String getTitle();
    String getDate();
    android.graphics.drawable.Drawable getImage();
}
