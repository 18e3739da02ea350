/*
 * Stand-in for the Carbon UI library's SearchItem model (Carbon is not served), under the name its
 * search field binding uses: the field's hint, text and icon.
 */
package app.item;

public interface SearchItem {
    String getHint();

    String getText();

    android.graphics.drawable.Drawable getIcon();
}
