/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.calendar.picker;

public interface SelectionMarker {
}
