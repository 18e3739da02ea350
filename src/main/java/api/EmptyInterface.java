/*
 * Declares an interface with no members, usable only as a type marker.
 */
package api;

public interface EmptyInterface {
}
