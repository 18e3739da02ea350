/*
 * Binds one boarding-stop row: it shows the stop's short name and time from the model's
 * Trip.Boarding, and picks the text colours and background from the boarding's selected flag. The
 * model setter and the three observed objects (the boarding, its time model and its boarding
 * point) each OR a bit into dirtyFlags. executeBindings takes and clears those bits under the
 * lock, then refreshes only the views whose masks they hit. A click on the root layout goes
 * through mCallback4 to onClick, which hands the boarding and its position to the model's
 * callback.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Trip;
import adapters.TextBindingAdapter;
import trips.BoardingItemClick;

public final class BoardingItemBinding extends TwoTextBinding implements ClickListener.ClickCallback {
    /**
     * Built with this binding as the callback and id 1. executeBindings attaches it to the root
     * layout only when the full-rebind bit 0x20 is set.
     */
    public final ClickListener mCallback4;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 boarding, 0x2 time model, 0x4 boarding point, 0x10 model variable, 0x20 full
     * rebind, and 0x40 to 0x800 record the selected branch. It starts at -1 so hasPendingBindings
     * is true until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;

    public BoardingItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 3 tagged views of this layout: index 0 is the root layout, 1
        // the label and 2 the value, which the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private BoardingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new ClickListener(this, 1);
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
            // 0x20 alone is enough, because every mask in executeBindings (0x37, 0x31, 0x33, 0x35,
            // 0x20) contains it. The next pass therefore sets all texts, colours, the background
            // and the click listener.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int systemFieldId) {
        // The ids match the slots given to updateRegistration in executeBindings: 0 boarding, 1
        // time model, 2 boarding point. Any other id returns false, so no rebind is scheduled.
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
        // fieldId 0 is the data binding id for "all properties changed". A change to one named
        // property returns false and marks nothing dirty.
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
        // Only id 9 stores a value, through setModel. Ids other than 8 and 9 return false, which
        // tells the caller that this layout has no such variable.
        if (8 == variableId) {
            String data = (String) variable;
        } else if (9 != variableId) {
            return false;
        } else {
            setModel((BoardingItemClick) variable);
        }
        return true;
    }

    @Override // app.binding.TwoTextBinding
    public final void setModel(BoardingItemClick Model) {
        this.model = Model;
        synchronized(this) {
            // 0x10 lies inside every data mask, so a new model refreshes the label, the value, the
            // colours and the background on the next pass.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A change that arrives while binding
            // runs then sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BoardingItemClick model = this.model;
        int labelColor = 0;
        int valueColor = 0;
        Drawable background = null;
        String time = null;
        String pointName = null;
        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20 together, so any model or observed-object change
        // re-reads the boarding.
        if ((dirtyFlags & 0x37L) != 0L) {
            Trip.Boarding boarding = model != null ? model.boarding : null;
            // Points slot 0 at the current boarding, so its later change notifications reach
            // onFieldChange case 0. With a null boarding, the previous listener is dropped.
            updateRegistration(0, boarding);
            if ((dirtyFlags & 0x31L) != 0L) {
                // A null model or boarding counts as not selected, which gives primary-colour text
                // and the unselected background.
                boolean selected = boarding != null && boarding.getSelected();
                if (selected) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                }
                valueColor = selected ? getColorFromResource(this.valueText, R.color.white)
                        : getColorFromResource(this.valueText, R.color.colorPrimary);
                background = AppCompatResources.getDrawable(this.rootLayout.getContext(),
                        selected ? R.drawable.round_solid_boarding_selected_stations_8
                        : R.drawable.round_solid_boarding_stations_8);
                labelColor = selected ? getColorFromResource(this.labelText, R.color.white)
                        : getColorFromResource(this.labelText, R.color.colorPrimary);
            }
            // 0x33 leaves out 0x4, so a change to the boarding point alone does not re-read the
            // time. For example, 0x4 & 0x33 is 0.
            if ((dirtyFlags & 0x33L) != 0L) {
                Trip.Boarding.TimeModel timeModel = boarding != null ? boarding.getTimeModel() : null;
                updateRegistration(1, timeModel);
                if (timeModel != null) {
                    time = timeModel.getTime();
                }
            }
            if ((dirtyFlags & 0x35L) != 0L) {
                Trip.Boarding.BoardingPoint boardingPoint = boarding != null ? boarding.getBoardingPoint() : null;
                updateRegistration(2, boardingPoint);
                if (boardingPoint != null) {
                    pointName = boardingPoint.shortName();
                }
            }
        }
        // The view updates mirror the read masks. If only the time model changed (0x2), then 0x2 &
        // 0x35 and 0x2 & 0x31 are both 0, and only valueText is set.
        if ((dirtyFlags & 0x35L) != 0L) {
            TextBindingAdapter.setText(this.labelText, pointName);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.labelText.setTextColor(labelColor);
            this.valueText.setTextColor(valueColor);
            this.rootLayout.setBackground(background);
        }
        if ((dirtyFlags & 0x33L) != 0L) {
            TextBindingAdapter.setText(this.valueText, time);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback4);
        }
    }

    @Override // clicks.ClickListener.ClickCallback
    public final void onClick(int cause) {
        // With no model the click does nothing. The model is read at click time, so the latest
        // model's boarding and position are the ones reported.
        BoardingItemClick mModel = this.model;
        boolean hasBoardingItemClickInstances = mModel != null;
        if (hasBoardingItemClickInstances) {
            Trip.Boarding mModelBoarding = mModel.boarding;
            int mModelPosition = mModel.position;
            mModel.callback.onBoardingClick(mModelBoarding, mModelPosition);
        }
    }
}
