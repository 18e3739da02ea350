/*
 * Empty interface; it declares no methods or constants of any kind.
 */
package app.bounds;

public interface MapController {
}
