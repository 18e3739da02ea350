/*
 * Callback the transit-type screen implements to store flags and close.
 */
package dev.selmeza.oto.englizya.ui.transit_type;

public interface TransitTypeView {
    void saveTransitType();
}
