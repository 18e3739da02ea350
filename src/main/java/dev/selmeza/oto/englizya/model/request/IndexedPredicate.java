/*
 * Filter test chosen by kind: kinds 0 and 1 keep checked wrappers, and every other kind keeps
 * PMethod values whose isEnabled is true. A value of the wrong type throws ClassCastException.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.PMethod;

import java.util.function.Predicate;

// Stream filters, selected by kind
public final class IndexedPredicate implements Predicate {
    public final int kind;
    public IndexedPredicate(int kind) { this.kind = kind; }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0: return ((Checkable) t).isChecked();
            case 1: return ((Checkable) t).isChecked();
            default: return ((PMethod) t).isEnabled();
        }
    }
}
