/*
 * Declares Marker, an interface with no members, so implementing it adds no behaviour.
 */
package app.contract;

public interface Marker {
}
