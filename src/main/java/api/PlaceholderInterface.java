/*
 * A member-less interface that carries only its type.
 */
package api;

public interface PlaceholderInterface {
}
