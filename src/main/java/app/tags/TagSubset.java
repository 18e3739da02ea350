/*
 * Empty interface extending TagGroup; a sibling of TagSet with no methods.
 */
package app.tags;

public interface TagSubset extends TagGroup {
}
