/*
 * Predicate whose test is picked by its fixed kind: a company-id match for kinds 1 and 4,
 * otherwise a checked-flag test. Transfer passes kind 0, which falls to the default branch and so
 * keeps only checked seats.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Favorite;

import java.util.function.Predicate;

// Kind 1: t -> ((Trip.Company) t).getId() == 58
// Kind 4: t -> ((Favorite) t).getCompany().getId() == 58
// Other kinds: t -> ((Checkable) t).isChecked()
public final class CompanyIdPredicate implements Predicate {
    public final int kind;
    public CompanyIdPredicate(int kind) { this.kind = kind; }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 1: return Integer.parseInt("58") == ((Trip.Company) t).getId();
            case 4: return Integer.parseInt("58") == ((Favorite) t).getCompany().getId();
            default: return ((Checkable) t).isChecked();
        }
    }
}
