/*
 * Empty final class that declares no fields, methods or constructors.
 */
package main;

public final class PlaceholderHolder {
}
