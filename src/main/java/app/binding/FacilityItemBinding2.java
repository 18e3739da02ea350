/*
 * Binds a facility row: an icon chosen by the row's position and a label from the item's facility
 * name. setPosition and setItem store their value in the inherited field, set bit 0x1 or 0x2,
 * notify and request a rebind. executeBindings then refreshes only the views whose bits are set.
 * invalidateAll sets 0x4, which both masks 0x5 and 0x6 include, so the first pass writes both
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.model.Trip;

import app.trip.ui.FacilityItem;


import adapters.TextBindingAdapter;

public final class FacilityItemBinding2 extends ImageLabelBinding {
    // views of ImageLabelBinding under the names this binding reads
    public final ImageView iconView = icon;
    public final TextView labelView = label;
    // long: bitset flags for all variables.
    public long dirtyFlags = -1L;

    public FacilityItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root ConstraintLayout at 0, the icon at 1 and the label at 2, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FacilityItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setItem(FacilityItem item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // position
        Integer position = this.mPosition;
        // item
        FacilityItem item = this.mItem;
        // item.facility.name
        String itemFacilityName = null;
        // icon of the facility at the position
        int positionUnboxedF = 0;

        // Mask 0x5 is a position change (0x1) or a full invalidation (0x4). Example: position 2
        // with an icon array of length 5 picks entry 2; a null position uses index 0, and a null
        // array or an index outside it leaves the resource id at 0.
        if ((dirtyFlags & 0x5L) != 0) {
            int[] facilitiesIconSets = Trip.Facility.facilitiesIconSets;
            // position, or zero when it is null
            int position1UnboxedPositionOrZero;
            if (position == null) {
                position1UnboxedPositionOrZero = 0;
            } else {
                position1UnboxedPositionOrZero = position;
            }
            if (facilitiesIconSets != null && position1UnboxedPositionOrZero >= 0 && position1UnboxedPositionOrZero < facilitiesIconSets.length) {
                positionUnboxedF = facilitiesIconSets[position1UnboxedPositionOrZero];
            }
        }
        // Mask 0x6 is an item change (0x2) or a full invalidation; a null item or facility leaves
        // the name null, and that null is still passed to the text adapter.
        if ((dirtyFlags & 0x6L) != 0) {
            // item.facility
            Trip.Facility itemFacility = null;
            if (item != null) {
                // read item.facility
                itemFacility = item.facility;
            }
            if (itemFacility != null) {
                // read item.facility.name
                itemFacilityName = itemFacility.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // When no icon was picked above, 0 is passed as the resource id.
            this.iconView.setImageResource(positionUnboxedF);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.labelView, itemFacilityName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 7 and 9 go through the setters so the flag, notify and rebind steps run; any other
        // id returns false to tell the caller it was not handled.
        if (7 == variableId) {
            setPosition((Integer) variable);
        } else if (9 == variableId) {
            setItem((FacilityItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
