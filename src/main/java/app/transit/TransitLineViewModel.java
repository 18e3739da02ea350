/*
 * Holds the state for a sliding panel that lists a transit line's boarding points. The constructor
 * builds a TransitStopAdapter over an empty list and installs two listeners. A stop click records
 * the point in selectedPoint and in the adapter, tells the view, and collapses the panel if it was
 * expanded. Panel state changes from the sliding layout are logged and stored in panelState, which
 * that click check reads.
 */
package app.transit;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.i_2;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;

import app.base.BasePresenter;

import java.util.ArrayList;

import util.Preconditions;

public final class TransitLineViewModel extends BasePresenter<BoardingPointListener> {

    public final TransitStopAdapter adapter;
    public final i_2<Route> route;
    public final ObservableInt peekHeight;
    public final i_2<SlidingUpPanelLayout.PanelState> panelState;
    public final SlidingUpPanelLayout.PanelSlideListener panelListener;
    public final String TAG;
    public final i_2<TransitTrip.Boarding.BoardingPoint> selectedPoint;

    public TransitLineViewModel() {
        this.TAG = "TransitLineViewModel";
        this.route = new i_2<>();
        this.selectedPoint = new i_2<>();
        // Built over a new empty list, so no stop rows show until points are added and the adapter
        // is notified.
        TransitStopAdapter transitStopAdapter = new TransitStopAdapter(new ArrayList());
        this.adapter = transitStopAdapter;

        int result = w0_2.v(290);

        this.peekHeight = new ObservableInt(result);
        this.panelState = new i_2<>(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // This replaces any listener the adapter had, and StopViewHolder forwards every row click
        // here.
        transitStopAdapter.pointListener = new StopItemState.StopClickListener() {
            @Override // app.transit.StopItemState.StopClickListener
            public final void onPointClicked(TransitTrip.Boarding.BoardingPoint boardingPoint, int i) {
                Preconditions.checkParameterNotNull("item", boardingPoint);

                selectedPoint.b(boardingPoint);
                selectedPoint.notifyChange();

                TransitStopAdapter stopAdapter = adapter;
                stopAdapter.getClass();
                // The adapter compares each row's point with this field in bind, so the full
                // redraw moves the selected position types to the newly clicked row.
                stopAdapter.selectedPoint = boardingPoint;
                stopAdapter.notifyDataSetChanged();
                // The view is told only after selectedPoint and the adapter hold the new point.
                TransitLineViewModel.this.getView().onBoardingPointSelected(boardingPoint);

                SlidingUpPanelLayout.PanelState o = (SlidingUpPanelLayout.PanelState) panelState.o;

                boolean localPanelState = false;
                // A null state counts as not expanded, so COLLAPSED is set only when the stored
                // state is EXPANDED.
                if (o != null && o.equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                    localPanelState = true;
                }

                if (localPanelState) {
                    panelState.b(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    panelState.notifyChange();
                }
            }
        };
        this.panelListener = new SlidingUpPanelLayout.PanelSlideListener() {
            @Override // dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
            public final void onPanelSlide(View view, float slideOffset) {
            }

            @Override // dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
            public final void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Preconditions.checkParameterNotNull("panel", view);
                Preconditions.checkParameterNotNull("previousState", previousState);
                Preconditions.checkParameterNotNull("newState", newState);
                Log.d(TAG, newState.toString());
                // Keeps panelState in step with the layout, so the next stop click can tell
                // whether the panel is expanded.
                panelState.b(newState);
            }
        };
    }
}
