/*
 * Marker holding public int min and max, with no ordering enforced.
 */
package app.model.geometry;

import app.contract.Marker;

public final class Range implements Marker {
    public int min, max;
}
