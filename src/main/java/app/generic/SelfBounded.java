/*
 * Marker interface whose type parameter must itself extend SelfBounded of that same parameter.
 */
package app.generic;

public interface SelfBounded<T extends SelfBounded<T>> {}
