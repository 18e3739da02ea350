/*
 * Empty Tag subtype that nests TaggedItem, another empty Tag subtype.
 */
package app.tags;

public interface Taggable extends Tag {
    interface TaggedItem extends Tag {
    }
}
