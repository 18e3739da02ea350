/*
 * Empty root interface of the tag types; it declares no methods.
 */
package app.tags;

public interface Tag {
}
