/*
 * Holds one boarding point row's state: the point, its index, its position type, the click
 * listener and an icon resource id that the constructor chooses from the position type.
 */
package app.transit;

import androidx.activity.s_2;
import androidx.databinding.ObservableInt;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import util.Preconditions;

public final class StopItemState {

    public final StopClickListener listener;
    public final TransitTrip.Boarding.BoardingPoint point;
    public final int index;
    public final int viewType;
    public final ObservableInt icon;

    public interface StopClickListener {
        void onPointClicked(TransitTrip.Boarding.BoardingPoint boardingPoint, int i);
    }

    public StopItemState(TransitTrip.Boarding.BoardingPoint point, int position, int positionState, StopClickListener stopClickListener) {
        Preconditions.checkParameterNotNull("item", point);
        s_2.g("positionType", positionState);
        this.point = point;
        this.index = position;
        this.viewType = positionState;
        this.listener = stopClickListener;
        // Starts at -1, and keeps that value when the position type matches none of the cases
        // below.
        this.icon = new ObservableInt(-1);
        int result2 = this.viewType;
        // A position type of 0 throws a NullPointerException here.
        if (result2 == 0) {
            throw null;
        } else {
            // The cases run on the type minus one. Types 1 and 5 both get ic_last_stop_point, type
            // 2 gets ic_first_stop_point, types 4 and 6 share one numeric id, and type 3 gets
            // another.
            int i = result2 - 1;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            this.icon.set(2131231004);
                        } else if (i == 4) {
                            this.icon.set(R.drawable.ic_last_stop_point);
                        } else if (i == 5) {
                            this.icon.set(2131231004);
                        }
                    } else {
                        this.icon.set(2131231051);
                    }
                } else {
                    this.icon.set(R.drawable.ic_first_stop_point);
                }
            } else {
                this.icon.set(R.drawable.ic_last_stop_point);
            }

            this.icon.notifyChange();
        }
    }
}
