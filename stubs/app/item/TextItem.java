/*
 * Stand-in for the Carbon UI library's TextItem item model (Carbon is not served), under the name
 * its bindings use: a row's text and whether it is enabled.
 */
package app.item;

public class TextItem {
    public CharSequence text;
    public boolean enabled;

    public TextItem(CharSequence text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
