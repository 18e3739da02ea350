/*
 * Empty interface extending TagGroup that adds no methods of its own.
 */
package app.tags;

public interface TagSet extends TagGroup {
}
