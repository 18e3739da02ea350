/*
 * Binds one boarding-point row of a stop list to a StopItemState. The point's name goes to the
 * label, the data's observable icon resource to the icon, location presence to the location
 * marker's visibility, and the view type to the divider's visibility. Setters and change callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings then snapshots and clears
 * those bits, recomputes just the values whose bits are set and writes them to the views. A click
 * on the root layout is routed back through onClick to the listener carried by the current data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import app.transit.StopItemState;

import kotlin.jvm.internal.Intrinsics;

public final class BoardingPointBinding extends IconTextBinding implements ClickListener.ClickCallback {
    /**
     * Maps boardingTimeTv to slot 5 of the six-slot array filled by mapBindings; the constructor
     * reads only slots 0 to 4.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

    static {
        VIEW_INDEX_MAP.put(R.id.boardingTimeTv, 5);
    }

    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the observed point, icon field and location, 0x10 a
     * new data value and 0x20 a full rebind; higher bits record inside executeBindings which
     * branch a value took.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView locationIcon;
    @NonNull
    public final ClickListener rootClickListener;

    public BoardingPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_INDEX_MAP));
    }

    private BoardingPointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        // Each view's binding tag is cleared once mapBindings has found it, and the root is then
        // tagged with this binding so it can be looked up from its view.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.locationIcon = (ImageView) bindings[4];
        this.locationIcon.setTag(null);
        this.label.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The source id 1 comes back to onClick, which ignores it because the root is the only
        // clickable view.
        rootClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Count is accepted through setVariable but never stored or bound, so setting it changes
     * nothing on screen.
     */
    @Override
    public final void setCount(@Nullable java.lang.Integer count) {
    }

    @Override
    public final void setData(@Nullable StopItemState data) {
        // Data is stored before bit 0x10 is set so the pending rebind reads the new value.
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Data is read at click time, so a reused row reports its current item's point and index;
        // with no data or no listener the click is dropped.
        StopItemState data = this.data;
        if (data != null) {
            StopItemState.StopClickListener listener = data.listener;
            if (listener != null) {
                listener.onPointClicked(data.point, data.index);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flags under the lock before binding lets changes that arrive mid-pass
            // set fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StopItemState data = this.data;
        Location locationLocation;
        boolean locationMissing;
        String pointName;
        int iconRes;
        int at;
        boolean hasFlag5;

        // Mask 0x37 covers full rebind, new data and the three observed objects; when none is set
        // every derived value takes its default and each view write below is skipped by its own
        // mask.
        if ((dirtyFlags & 0x37L) != 0L) {
            long pointFlags = dirtyFlags & 0x35L;
            if (pointFlags != 0L) {
                TransitTrip.Boarding.BoardingPoint boardingPoint = data != null ? data.point : null;
                // Registering slot 0 on the current point, and slot 2 on its location below, moves
                // the change listener to these objects so later changes arrive as bits 0x1 and
                // 0x4.
                updateRegistration(0, boardingPoint);

                locationLocation = boardingPoint != null ? boardingPoint.getLocation() : null;
                updateRegistration(2, locationLocation);

                locationMissing = locationLocation == null;
                if (pointFlags != 0L) {
                    if (locationMissing) {
                            // 0x200 means no location and 0x100 a location; only 0x100 lets the
                            // latitude be read further down.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // A change reported only by the location (0x4) leaves the name null, but the label
                // is not written in that case.
                pointName = (dirtyFlags & 0x31L) != 0L && boardingPoint != null ? boardingPoint.getName() : null;
            } else {
                pointName = null;
                locationMissing = false;
                locationLocation = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableInt iconResField = data != null ? data.icon : null;
                updateRegistration(1, iconResField);
                iconRes = iconResField != null ? iconResField.get() : 0;
            } else {
                iconRes = 0;
            }
            long atFlags = dirtyFlags & 0x30L;
            if (atFlags != 0L) {
                // View type 5 sets 0x2000; any other type sets 0x1000, which enables the type-6
                // check below. Type 0 counts as neither.
                at = data != null ? data.viewType : 0;
                if (at != 0) {
                    hasFlag5 = Intrinsics.areEqual(at, 5);
                } else {
                    hasFlag5 = false;
                }
                if (atFlags != 0L) {
                    if (hasFlag5) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                at = 0;
                hasFlag5 = false;
            }
        } else {
            at = 0;
            pointName = null;
            locationMissing = false;
            iconRes = 0;
            hasFlag5 = false;
            locationLocation = null;
        }

        boolean latitudeEmpty;
        if ((dirtyFlags & 0x100L) != 0L) {
            String locationLatitude = locationLocation != null ? locationLocation.getLatitude() : null;
            // A null latitude counts as not empty; only an empty string hides the marker when a
            // location exists.
            latitudeEmpty = locationLatitude != null ? locationLatitude.isEmpty() : false;
        } else {
            latitudeEmpty = false;
        }
        boolean hasFlag6 = (dirtyFlags & 0x1000L) != 0L && at != 0 ? Intrinsics.areEqual(at, 6) : false;

        long pointFlags = dirtyFlags & 0x35L;
        int locationVisibility;
        if (pointFlags != 0L) {
            if (locationMissing) {
                latitudeEmpty = true;
            }
            if (pointFlags != 0L) {
                dirtyFlags |= latitudeEmpty ? 0x800L : 0x400L;
            }
            // Example: no location, or an empty latitude, gives INVISIBLE; a location with a
            // non-empty latitude gives VISIBLE.
            locationVisibility = latitudeEmpty ? View.INVISIBLE : View.VISIBLE;
        } else {
            locationVisibility = 0;
        }

        long atFlags = dirtyFlags & 0x30L;
        int dividerVisibility;
        if (atFlags != 0L) {
            if (hasFlag5) {
                hasFlag6 = true;
            }
            if (atFlags != 0L) {
                dirtyFlags |= hasFlag6 ? 0x80L : 0x40L;
            }
            // Example: view type 5 or 6 hides the divider with INVISIBLE; type 0 or 1 shows it.
            dividerVisibility = hasFlag6 ? View.INVISIBLE : View.VISIBLE;
        } else {
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            this.icon.setImageResource(iconRes);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener object never changes, so it is attached only on a full rebind and not
            // on each data change.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            this.locationIcon.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.label, pointName);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than 9 (data) or 7 (count), telling the caller this
        // layout has no such variable.
        if (9 == variableId) {
            setData((StopItemState) variable);
        }
        else if (7 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 the point, 1 the icon field, 2 the
        // point's location.
        switch (localFieldId) {
            case 0 :
                return onChangeDataPoint((TransitTrip.Boarding.BoardingPoint) object, fieldId);
            case 1 :
                return onChangeDataIconRes((ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataPointLocation((Location) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataPoint(TransitTrip.Boarding.BoardingPoint dataPoint, int fieldId) {
        // In each handler only field id 0, the whole-object notification, marks a bit; a
        // single-property change returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIconRes(ObservableInt dataIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPointLocation(Location dataPointLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
