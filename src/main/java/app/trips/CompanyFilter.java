/*
 * Keeps a trip only when its company is in the given list, matched by Trip.Company equality.
 * applyFilters skips this filter when the list is empty, since then it would reject every trip.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;
import java.util.function.Predicate;

public final class CompanyFilter implements Predicate {
    public final List companies;

    public CompanyFilter(List list) {
        this.companies = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Trip.Company company = ((Trip) obj).getCompany();
        return this.companies.contains(company);
    }
}
