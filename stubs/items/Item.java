/*
 * Stand-in for a library's list item type (items.Item); the app only casts to it.
 */
package items;

public interface Item {
}
