/*
 * Feeds a RecyclerView from a list of trip companies, turning non-null entries into data-bound
 * text rows and null entries into progress rows. View type 1 or 2 is chosen from the entry,
 * onCreateViewHolder inflates the matching binding, and each company holder wraps its company in a
 * CompanySelection with itself as the listener. Selections reach companyListener through the
 * holder, and refresh redraws every row.
 */
package app.subscription;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;
import app.binding.SingleTextBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Trip;

import app.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CompanyListAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: companies and items point to the same list object, so a change made
     * through either is seen by the other.
     */
    public final List<Trip.Company> companies;
    /** The companies under the name the company sheet's binding fills them by. */
    public final List<Trip.Company> items;
    /**
     * Selections from rows are ignored while this is null.
     */
    public CompanySelection.CompanySelectListener companyListener;

    public final class CompanyViewHolder extends BaseViewHolder implements CompanySelection.CompanySelectListener {
        public final SingleTextBinding binding;

        public CompanyViewHolder(SingleTextBinding singleTextBinding) {
            super(singleTextBinding.getRoot());
            this.binding = singleTextBinding;
        }

        @Override
        public void bind(int i) {
            Trip.Company company = companies.get(i);
            // The holder passes itself as the listener, so a selection goes through
            // onCompanySelected below before it reaches companyListener.
            CompanySelection companySelection = new CompanySelection(company, i, this);

            this.binding.setItem(companySelection);
            this.binding.executePendingBindings();
        }

        @Override
        public void onCompanySelected(Trip.Company company, int i) {
            CompanySelection.CompanySelectListener listener;
            if (companyListener != null) {
                listener = CompanyListAdapter.this.companyListener;
                listener.onCompanySelected(company, i);
            }
        }
    }

    public final class FooterVHolder extends BaseViewHolder {
        public final ProgressBinding binding;

        public FooterVHolder(ProgressBinding footerBinding) {
            super(footerBinding.getRoot());
            this.binding = footerBinding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }
    }

    public CompanyListAdapter(ArrayList companies) {
        this.companies = companies;
        this.items = companies;
    }

    /** Shows the companies again after the sheet's binding replaced them. */
    public final void refresh() {
        // Redraws all rows without saying which changed, so it is needed after the shared list is
        // modified in place.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 means a non-null company at that position; any other type falls through to a
        // progress row.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
            SingleTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.company_list_item, parent, false, null);
            return new CompanyViewHolder(binding);
        }

        ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new FooterVHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public int getItemViewType(int i) {
        // For example, [companyA, null] gives types 1 and 2, so a null entry is never passed to
        // CompanyViewHolder.bind.
        return (this.companies.get(i) != null) ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return this.companies.size();
    }
}
