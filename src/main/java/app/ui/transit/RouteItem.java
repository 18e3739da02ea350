/*
 * Per-row state for a route binding: the route, its adapter position and the click listener.
 */
package app.ui.transit;

import androidx.databinding.ObservableBoolean;

import dev.selmeza.oto.englizya.model.response.transit.Route;

import kotlin.jvm.internal.Intrinsics;

public final class RouteItem {
    public final Route route;
    public final int position;
    public final OnRouteClickListener listener;

    public RouteItem(Route item, int position, OnRouteClickListener listener) {
        // Rejects a null route, unlike CompanyItem, which accepts a null company.
        Intrinsics.checkNotNullParameter(item, "item");
        this.route = item;
        this.position = position;
        this.listener = listener;
        new ObservableBoolean(false);
    }

    /**
     * Implemented by RoutesAdapter.RouteHolder.
     */
    public interface OnRouteClickListener {
        void onClick(Route item, int position);
    }
}
