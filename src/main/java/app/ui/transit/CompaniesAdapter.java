/*
 * RecyclerView adapter over a caller-owned list of TransitTrip.Company in which null entries act
 * as a loading footer. getItemViewType sorts non-null items to type 1 and nulls to type 2, and
 * onCreateViewHolder inflates a company row or a progress row to match. Each holder's bind then
 * fills its binding. Company rows are flagged when they equal selected, and they pass clicks back
 * through the adapter's listener.
 */
package app.ui.transit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.ProgressBinding;
import app.binding.CompanyBindingBase;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompaniesAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference without copying, so the caller's later changes show up after a notify
     * call.
     */
    public final List<TransitTrip.Company> companies;

    /**
     * Stays null until set; clicks are dropped while it is null.
     */
    public CompanyItem.OnCompanyClickListener listener;

    /**
     * Read only in bind, so changing it affects rows once they are rebound.
     */
    public TransitTrip.Company selected;

    public CompaniesAdapter(ArrayList companies) {
        super();
        this.companies = companies;
    }

    @Override
    public final int getItemCount() {
        final List<TransitTrip.Company> companies = this.companies;
        Intrinsics.checkNotNull(companies);
        return companies.size();
    }

    @Override
    public final int getItemViewType(int position) {
        final List<TransitTrip.Company> companies = this.companies;
        Intrinsics.checkNotNull(companies);
        // Example: [A, B, null] gives types 1, 1, 2, so the trailing null renders as the progress
        // footer.
        return companies.get(position) != null ? 1 : 2;
    }

    /**
     * The cast holds because both holder types created below extend BaseViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == 1) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the row view itself.
            CompanyBindingBase binding = DataBindingUtil.inflate(inflater,
                    R.layout.transit_companies_filter_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding,
                    "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new CompanyHolder(binding);
        }

        ProgressBinding binding2 = ProgressBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent);
        Intrinsics.checkNotNullExpressionValue(binding2,
                "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new FooterHolder(binding2);
    }

    /**
     * Inner, not static, so bind and onClick can read the adapter's companies, selected and
     * listener.
     */
    public final class CompanyHolder extends BaseViewHolder implements CompanyItem.OnCompanyClickListener {
        public final CompanyBindingBase binding;

        public CompanyHolder(CompanyBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            final CompaniesAdapter adapter = CompaniesAdapter.this;
            final List<TransitTrip.Company> companies = adapter.companies;
            Intrinsics.checkNotNull(companies);
            TransitTrip.Company item = companies.get(position);

            // The holder itself is passed as the row's click listener.
            binding.setViewState(new CompanyItem(item, position, this));
            // areEqual is a null-safe equals, so any row whose company equals selected is flagged,
            // not just the same instance.
            binding.setFlag(Intrinsics.areEqual(adapter.selected, item));
            // Applies bindings now so a recycled row does not briefly show its previous company.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(TransitTrip.Company item, int position) {
            CompanyItem.OnCompanyClickListener listener =
                    CompaniesAdapter.this.listener;
            if (listener != null) {
                listener.onClick(item, position);
            }
        }
    }

    /**
     * Static because the footer reads nothing from the adapter.
     */
    public static final class FooterHolder extends BaseViewHolder {
        public final ProgressBinding binding;

        public FooterHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            binding.executePendingBindings();
        }
    }
}
