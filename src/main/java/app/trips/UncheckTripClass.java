/*
 * Consumer that clears the checked flag of one option; resetFilters applies it to the trip class
 * options.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Checkable;

import java.util.function.Consumer;

public final class UncheckTripClass implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Checkable) obj).setChecked(false);
    }
}
