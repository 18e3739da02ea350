package app.transit;

import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.i_2;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;

import base.BasePresenter;

import java.util.ArrayList;

import util.Preconditions;

public final class TransitLineViewModel extends BasePresenter<BoardingPointListener> {

    public final TransitStopAdapter adapter;
    public final i_2<Route> route;
    public final ObservableInt peekHeight;
    public final i_2<SlidingUpPanelLayout.d_2> panelState;
    public final SlidingUpPanelLayout.c_2 panelListener;
    public final String TAG;
    public final i_2<TransitTrip.Boarding.BoardingPoint> selectedPoint;

    public TransitLineViewModel() {
        this.TAG = "TransitLineViewModel";
        this.route = new i_2<>();
        this.selectedPoint = new i_2<>();
        TransitStopAdapter transitStopAdapter = new TransitStopAdapter(new ArrayList());
        this.adapter = transitStopAdapter;

        int result = w0_2.v(290);

        this.peekHeight = new ObservableInt(result);
        this.panelState = new i_2<>(SlidingUpPanelLayout.d_2.COLLAPSED);
        transitStopAdapter.pointListener = new StopItemState.StopClickListener() {
            @Override // app.transit.StopItemState.StopClickListener
            public final void onPointClicked(TransitTrip.Boarding.BoardingPoint boardingPoint, int i) {
                Preconditions.checkParameterNotNull("item", boardingPoint);

                selectedPoint.b(boardingPoint);
                selectedPoint.notifyChange();

                TransitStopAdapter stopAdapter = adapter;
                stopAdapter.getClass();
                stopAdapter.selectedPoint = boardingPoint;
                stopAdapter.notifyDataSetChanged();
                TransitLineViewModel.this.getView().onBoardingPointSelected(boardingPoint);

                SlidingUpPanelLayout.d_2 o = (SlidingUpPanelLayout.d_2) panelState.o;

                boolean localPanelState = false;
                if (o != null && o.equals(SlidingUpPanelLayout.d_2.EXPANDED)) {
                    localPanelState = true;
                }

                if (localPanelState) {
                    panelState.b(SlidingUpPanelLayout.d_2.COLLAPSED);
                    panelState.notifyChange();
                }
            }
        };
        this.panelListener = new SlidingUpPanelLayout.c_2() {
            @Override // dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout.c_2
            public final void a() {
            }

            @Override // dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout.c_2
            public final void b(View view, SlidingUpPanelLayout.d_2 previousState, SlidingUpPanelLayout.d_2 newState) {
                Preconditions.checkParameterNotNull("panel", view);
                Preconditions.checkParameterNotNull("previousState", previousState);
                Preconditions.checkParameterNotNull("newState", newState);
                Log.d(TAG, newState.toString());
                panelState.b(newState);
            }
        };
    }
}
