/*
 * Per-row state handed to a company binding: the company, its adapter position and the listener
 * that clicks are reported to.
 */
package app.ui.transit;

import androidx.databinding.ObservableBoolean;

import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

public final class CompanyItem {
    public final TransitTrip.Company company;
    public final int position;
    public final OnCompanyClickListener listener;

    public CompanyItem(TransitTrip.Company item, int position, OnCompanyClickListener listener) {
        this.company = item;
        this.position = position;
        this.listener = listener;
        new ObservableBoolean(false);
    }

    /**
     * Implemented by CompaniesAdapter.CompanyHolder, which forwards to the adapter's listener.
     */
    public interface OnCompanyClickListener {
        void onClick(TransitTrip.Company item, int position);
    }
}
