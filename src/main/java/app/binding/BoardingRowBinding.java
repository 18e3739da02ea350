/*
 * Binds one boarding row: a click model supplies a trip boarding, whose time model and boarding
 * point fill two text views, and a tap on the row hands that boarding and its position to the
 * model's callback. setVariable, invalidateAll and the three onChange handlers record what changed
 * as bits in dirtyFlags, and requestRebind later runs executeBindings, which takes and clears
 * those bits and refreshes only the views they touch. executeBindings also registers the current
 * boarding, time model and boarding point in slots 0 to 2, so their later changes reach
 * onFieldChange.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BaseCheckableBinding;
import callback.ClickListener;
import dev.selmeza.oto.englizya.model.Trip;
import adapters.TextBindingAdapter;
import trips.BoardingItemClick;

public final class BoardingRowBinding extends BaseCheckableBinding implements ClickListener.ClickCallback {
    public final ClickListener mCallback16;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 boarding, 2 time model, 4 boarding point, 8 click model, 32 full rebind; read and
     * reset only under the binding's lock, and the -1 start is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public BoardingRowBinding(DataBindingComponent bindingComponent, View root) {
        // Three view slots come from the layout: 0 is the root ConstraintLayout, and 1 and 2 are
        // the text views handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BoardingRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.control.setTag(null);
        ((TextView) this.marker).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback16 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is overwritten in, not ORed, and it falls inside every mask in
            // executeBindings, so both texts and the listener are rebound.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int systemFieldId) {
        // Local ids match the updateRegistration slots in executeBindings: 0 boarding, 1 time
        // model, 2 boarding point.
        switch (localFieldId) {
            case 0:
                return onChangeBoarding((Trip.Boarding) obj, systemFieldId);
            case 1:
                return onChangeDateTimeModel((Trip.Boarding.TimeModel) obj, systemFieldId);
            case 2:
                return onChangeBoardingBoardingPoint((Trip.Boarding.BoardingPoint) obj, systemFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBoarding(Trip.Boarding boarding, int fieldId) {
        // Only field id 0, the data binding id for a whole-object change, marks the bit; any other
        // property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDateTimeModel(Trip.Boarding.TimeModel timeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBoardingBoardingPoint(Trip.Boarding.BoardingPoint boardingPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 8 only stores the string; id 9 stores the click model, marks bit 8 and schedules a
        // rebind; any other id returns false as unhandled.
        if (8 == variableId) {
            this.data = (String) variable;
        } else if (9 != variableId) {
            return false;
        } else {
            this.model = (BoardingItemClick) variable;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that lands while views are being set
        // marks fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BoardingItemClick model = (BoardingItemClick) this.model;
        String pointName = null;
        String time = null;
        // 0x2f is bits 1, 2, 4, 8 and 32; 0x2b (1, 2, 8, 32) drives the time and 0x2d (1, 4, 8,
        // 32) the point name. Example: a lone boarding point change (4) passes 0x2f and 0x2d but
        // not 0x2b, so only the point name is read and set.
        if ((dirtyFlags & 0x2fL) != 0L) {
            Trip.Boarding boarding = model != null ? model.boarding : null;
            // Registering null when the model or boarding is missing drops the old subscription.
            updateRegistration(0, boarding);
            if ((dirtyFlags & 0x2bL) != 0L) {
                Trip.Boarding.TimeModel timeModel = boarding != null ? boarding.getTimeModel() : null;
                updateRegistration(1, timeModel);
                if (timeModel != null) {
                    time = timeModel.getTime();
                }
            }
            if ((dirtyFlags & 0x2dL) != 0L) {
                Trip.Boarding.BoardingPoint boardingPoint = boarding != null ? boarding.getBoardingPoint() : null;
                updateRegistration(2, boardingPoint);
                if (boardingPoint != null) {
                    pointName = boardingPoint.shortName();
                }
            }
        }
        // A null model, boarding or point leaves pointName null, and that null is still passed to
        // setText.
        if ((dirtyFlags & 0x2dL) != 0L) {
            TextBindingAdapter.setText(this.control, pointName);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            TextBindingAdapter.setText((TextView) this.marker, time);
        }
        // The listener is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback16);
        }
    }

    @Override // clicks.ClickListener.ClickCallback
    public final void onClick(int cause) {
        // The model is read at tap time; with none set the tap does nothing.
        BoardingItemClick Model = (BoardingItemClick) this.model;
        boolean hasBoardingItemClickInstances = Model != null;
        if (hasBoardingItemClickInstances) {
            Trip.Boarding ModelBoarding = Model.boarding;
            int ModelPosition = Model.position;
            Model.callback.onBoardingClick(ModelBoarding, ModelPosition);
        }
    }
}
