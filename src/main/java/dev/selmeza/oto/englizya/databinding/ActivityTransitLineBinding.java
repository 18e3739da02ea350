/*
 * Declares the binding for activity_transit_line: the map container, map view, sliding panel and
 * included route list, plus the view model variable. Instances come from the inflate and bind
 * helpers, which hand the layout id to DataBindingUtil.
 */
package dev.selmeza.oto.englizya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ContentListBinding;
import app.transit.TransitLineViewModel;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;

import org.osmdroid.views.MapView;

/**
 * The binding of activity_transit_line: the map, the sliding panel over it and the route panel
 * included in it, bound to the screen's TransitLineViewModel.
 */
public abstract class ActivityTransitLineBinding extends ViewDataBinding {
    public final ConstraintLayout mapContainer;
    public final MapView mapView;
    public final SlidingUpPanelLayout slidingLayout;
    /**
     * The binding of the layout included inside the sliding panel.
     */
    public final ContentListBinding mboundView4;
    public TransitLineViewModel mapViewModel;

    protected ActivityTransitLineBinding(Object bindingComponent, View root, ConstraintLayout mapContainer,
            MapView mapView, SlidingUpPanelLayout slidingLayout, ContentListBinding mboundView4) {
        // The 3 is the number of observable fields the binding tracks.
        super(bindingComponent, root, 3);
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.slidingLayout = slidingLayout;
        this.mboundView4 = mboundView4;
    }

    public static ActivityTransitLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_transit_line, root, attachToRoot);
    }

    public static ActivityTransitLineBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and layout params from a parent
        // are not applied.
        return DataBindingUtil.inflate(inflater, R.layout.activity_transit_line, null, false);
    }

    public static ActivityTransitLineBinding bind(View view) {
        // The view must be the root of an inflated activity_transit_line layout.
        return DataBindingUtil.bind(view);
    }
}
