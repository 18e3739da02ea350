package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.List;
import java.util.function.Function;

// Kind 0: Checkable<Ticket> → checkable.getModel()
// Kind 1: Ticket → Checkable<Ticket>(ticket, false)
// Kind 2: Integer (seat number) → AvailableSeat
// Kind 3: Checkable<Trip.Company> → checkable.getModel()
// Kind 4: Checkable<Trip.Boarding.TimeModel> → checkable.getModel()
// Kind 5: List → list.stream()
// Kind 6: Trip.Company → Checkable<Trip.Company>(company, false)
// Other kinds: Trip.Company → wrapper of its company type name
public final class IndexedConverter implements Function {
    public final int kind;
    public IndexedConverter(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: return (Ticket) ((Checkable<Ticket>) t).getModel();
            case 1: return new Checkable((Ticket) t, false);
            case 2: return new AvailableSeat((Integer) t);
            case 3: return (Trip.Company) ((Checkable<Trip.Company>) t).getModel();
            case 4: return (Trip.Boarding.TimeModel) ((Checkable<Trip.Boarding.TimeModel>) t).getModel();
            case 5: return ((List) t).stream();
            case 6: {
                Trip.Company company = (Trip.Company) t;
                return new Checkable(company, false);
            }
            default: {
                Trip.Company company = (Trip.Company) t;
                company.getBaseId();
                String typeName = company.getCompanyType().name();
                return new companytype.CompanyTypeWrapper(typeName);
            }
        }
    }
}
