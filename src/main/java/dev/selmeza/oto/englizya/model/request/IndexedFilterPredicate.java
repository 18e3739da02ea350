/*
 * Filter test chosen by kind: kinds 0 and 3 and any unlisted kind keep checked wrappers, kind 1
 * keeps enabled payment methods, and kind 2 keeps only the city whose id is 1. Transfer uses kind
 * 0.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.PMethod;

import java.util.function.Predicate;

// Stream filters, selected by kind
public final class IndexedFilterPredicate implements Predicate {
    public final int kind;
    public IndexedFilterPredicate(int kind) { this.kind = kind; }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0: return ((Checkable) t).isChecked();
            case 1: return ((PMethod) t).isEnabled();
            case 2: return ((City) t).getId() == 1;
            case 3: return ((Checkable) t).isChecked();
            default: return ((Checkable) t).isChecked();
        }
    }
}
