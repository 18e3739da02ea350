/*
 * A Marker holding one public mutable int value, with no checks.
 */
package app.model.geometry;

import app.contract.Marker;

public final class Index implements Marker {
    public int value;
}
