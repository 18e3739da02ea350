/*
 * RecyclerView adapter over a caller-owned list of Route in which null entries stand for a loading
 * footer. Non-null routes get view type 1 and a routes_list_item row bound to a RouteItem; nulls
 * get type 2 and a progress row. Row clicks reach RouteHolder.onClick, which forwards them to the
 * adapter's listener when one is set.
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
import app.binding.RouteBindingBase;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.Route;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoutesAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; the list's owner must notify the adapter after changing it.
     */
    public final List<Route> routes;

    public RouteItem.OnRouteClickListener listener;

    public RoutesAdapter(ArrayList routes) {
        super();
        this.routes = routes;
    }

    @Override
    public final int getItemCount() {
        final List<Route> routes = this.routes;
        // Throws when the adapter was built with a null list.
        Intrinsics.checkNotNull(routes);
        return routes.size();
    }

    @Override
    public final int getItemViewType(int position) {
        final List<Route> routes = this.routes;
        Intrinsics.checkNotNull(routes);
        // Example: [R1, null] yields types 1 and 2, so the null shows as the footer.
        return routes.get(position) != null ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Any value other than 1 falls through to the footer row.
        if (viewType == 1) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            RouteBindingBase binding = DataBindingUtil.inflate(inflater,
                    R.layout.routes_list_item, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding,
                    "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new RouteHolder(binding);
        } else {
            ProgressBinding binding2 = ProgressBinding.inflate
                    ( LayoutInflater.from(parent.getContext()), parent);
            Intrinsics.checkNotNullExpressionValue(binding2,
                    "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new FooterHolder(binding2);
        }
    }

    public final class RouteHolder extends BaseViewHolder implements RouteItem.OnRouteClickListener {
        public final RouteBindingBase binding;

        public RouteHolder(RouteBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            // Only non-null routes reach this holder, since getItemViewType sends nulls to the
            // footer; RouteItem would reject a null.
            Route route = RoutesAdapter.this.routes.get(position);
            // The holder passes itself as listener so clicks come back to onClick.
            binding.setRoute(new RouteItem(route, position, this));
            // Binds immediately so a recycled row does not flash its old route.
            binding.executePendingBindings();
        }

        @Override
        public final void onClick(Route item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            RouteItem.OnRouteClickListener listener = RoutesAdapter.this.listener;
            if (listener != null) {
                listener.onClick(item, position);
            }
        }
    }

    /**
     * Static because it reads no adapter state.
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
