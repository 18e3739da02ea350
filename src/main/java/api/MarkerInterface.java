/*
 * An interface with no members. Implementing it adds no behavior, only a type.
 */
package api;

public interface MarkerInterface {
}
