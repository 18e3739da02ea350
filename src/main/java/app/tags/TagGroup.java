/*
 * Empty interface extending Tag that adds no methods of its own.
 */
package app.tags;

public interface TagGroup extends Tag {
}
