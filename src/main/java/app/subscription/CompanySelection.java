/*
 * Carries one company, its list position and the listener to report its selection to, giving a row
 * binding what it needs in one object.
 */
package app.subscription;

import dev.selmeza.oto.englizya.model.Trip;

public final class CompanySelection {

    public final Trip.Company company;

    public final CompanySelectListener listener;

    public final int position;

    public CompanySelection(Trip.Company company, int position, CompanySelectListener companySelectListener) {
        this.listener = companySelectListener;
        this.company = company;
        this.position = position;
    }

    public interface CompanySelectListener {
        void onCompanySelected(Trip.Company company, int position);
    }
}
