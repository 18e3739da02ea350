/*
 * Stand-in for the Carbon UI library's LabelItem item model (Carbon is not served), under the name
 * its bindings use: what one of its list rows or fields shows.
 */
package app.item;

public interface LabelItem {
    String getText();
}
