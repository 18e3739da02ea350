/*
 * Holds the views of a map screen with a sliding panel, the nested binding for the panel content,
 * and a transit line view model variable, for a concrete subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;
import app.transit.TransitLineViewModel;

import org.osmdroid.views.MapView;

public abstract class MapPanelBinding2 extends ViewDataBinding {
    public final ContentListBinding panelContent;
    public final ConstraintLayout rootLayout;
    public final MapView mapView;
    public final SlidingUpPanelLayout slidingPanel;
    public TransitLineViewModel mapViewModel;

    public MapPanelBinding2(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final MapView mapView, final SlidingUpPanelLayout slidingPanel, final ContentListBinding panelContent) {
        // 3 reserves three observable slots for the subclass's updateRegistration calls.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.slidingPanel = slidingPanel;
        this.panelContent = panelContent;
    }

}
