package dev.selmeza.oto.englizya.controller;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;

import java.util.function.Predicate;

/**
 * Predicate by mode: 0 keeps cities whose city list is not empty, any other mode keeps checked
 * items.
 */
public final class CheckFilterPredicate implements Predicate {

    public final int mode;

    public CheckFilterPredicate(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object input) {
        switch (mode) {
            case 0:
                return !((City) input).getCities().isEmpty();
            case 1:
                Checkable card = (Checkable) input;
                return card.isChecked();
            default:
                Checkable line = (Checkable) input;
                return line.isChecked();
        }
    }
}
