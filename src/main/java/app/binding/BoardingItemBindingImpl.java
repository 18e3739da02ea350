/*
 * Binds one boarding stop row: a StationMarker view model supplies a Trip.Boarding whose time,
 * boarding-point name and hint, location and icon fill the HeaderBinding views, and whose type
 * decides whether the connecting line shows. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, walks the view
 * model graph, re-registers observers on each nested object it reads, and writes only the views
 * whose bits are set. Taps on the row and on the location icon go through two ClickListener
 * instances into onClick, which forwards to the view model's listener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import callback.ClickListener;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import app.trip.ui.StationMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements ClickListener.ClickCallback so both listeners call back into onClick with their own
 * source id.
 */
public final class BoardingItemBindingImpl extends HeaderBinding implements ClickListener.ClickCallback {
    // views of HeaderBinding under the names this binding reads
    public final TextView timeText = titleView;
    public final TextView hintText = subtitleView;
    public final ImageView iconImage = iconView;
    public final TextView nameText = badgeView;
    public final View lineView = dividerView;

    // views
    public final ConstraintLayout mboundView0;
    /**
     * Location icon at binding slot 4; it is hidden unless the boarding has a location whose
     * latitude is not empty, and its click reports onBoardingLongPressed.
     */
    public final ImageView mboundView4;
    // listeners
    public final ClickListener mCallback16;
    /**
     * mCallback15 carries source id 1 and is attached to the row; mCallback16 carries id 2 and is
     * attached to the location icon.
     */
    public final ClickListener mCallback15;

    public BoardingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots from the layout tags: 0 root, 1 line, 2 icon, 3 name, 4
        // location icon, 5 time, 6 hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private BoardingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the views carry
        // no leftover tags.
        this.timeText.setTag(null);
        this.hintText.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameText.setTag(null);
        this.lineView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view find this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback16 = new ClickListener(this, 2);
        // The ids passed here are the sourceId values that onClick switches on.
        mCallback15 = new ClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x80 alone; every mask checked in
        // executeBindings includes 0x80, so the first pass still sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including the view-model or full-invalidate bit, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 9 are the variables this layout accepts. Id 7 must be an Integer or the cast
        // throws, and its value is dropped; any other id returns false.
        if (7 == variableId) {
            // the count is accepted but not bound
            Integer count = (Integer) variable;
        }
        else if (9 == variableId) {
            setViewModel((StationMarker) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(Integer count) {}

    @Override
    public final void setViewModel(StationMarker viewModel) {
        // The field is written before the bit is set, so the next executeBindings snapshot sees
        // the new model; bit 0x40 is in every update mask, so all views are rewritten.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(9) reports that variable 9 changed, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are dropped; 0x80 alone is enough
            // because it appears in every mask.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 item, 1
        // boarding point, 2 icon, 3 location, 4 time model. Returning true makes ViewDataBinding
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((Trip.Boarding) object, fieldId);
            case 1 :
                return onChangeViewModelItemBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelItemLocation((Location) object, fieldId);
            case 4 :
                return onChangeViewModelItemTimeModel((Trip.Boarding.TimeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(Trip.Boarding object, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks bit 0x1; that bit is in the
        // boarding-point, location and time masks, so all three are read again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBoardingPoint(Trip.Boarding.BoardingPoint object, int fieldId) {
        // Bit 0x2 reaches only the 0xc3 mask: name, hint text and hint visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(ObservableInt object, int fieldId) {
        // Bit 0x4 reaches only the 0xc4 mask, which reads the icon resource again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLocation(Location object, int fieldId) {
        // Bit 0x8 reaches only the 0xc9 update mask, which recomputes the location icon's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTimeModel(Trip.Boarding.TimeModel object, int fieldId) {
        // Bit 0x10 reaches only the 0xd1 mask, which rewrites the time text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are written sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        StationMarker viewModel = this.viewModel;
        // item.location == null || item.location.latitude.empty
        boolean isHiddenLocation = true;
        // item.location.latitude
        String itemLocationLatitude = null;
        // item.boardingPoint.name
        String itemBoardingPointName;
        // item.boardingPoint.hint.empty ? View.INVISIBLE : View.VISIBLE
        int hintVisibility;
        // item.location
        Location itemLocation;
        // item.location == null
        boolean itemLocationJavaLangObjectNull;
        // item.timeModel.getTime()
        String itemTimeModelGetTime;
        // viewModel.icon.o
        int viewModelIconO;
        // !Intrinsics.areEqual(viewModel.type, 3)
        boolean notTypeThree;
        // item.boardingPoint.hint
        String itemBoardingPointHint;

        // 0xdf is the union of every input bit (0x1, 0x2, 0x4, 0x8, 0x10, 0x40, 0x80); when none
        // is set, the else branch only fills placeholders that the masked writes below never
        // apply.
        if ((dirtyFlags & 0xdfL) != 0) {

            // 0xdb gathers the bits that need viewModel.boarding: item, boarding point, location,
            // time model, view model and invalidate.
            if ((dirtyFlags & 0xdbL) != 0) {

                // read viewModel.item
                Trip.Boarding item;
                if (viewModel != null) {
                    item = viewModel.boarding;
                } else {
                    item = null;
                }
                // Points observer slot 0 at the current boarding, so its later changes arrive as
                // onFieldChange(0).
                updateRegistration(0, item);
                // 0xc3 = 0x80|0x40|0x2|0x1, so the boarding point is read again when the item or
                // the point itself changed.
                long itemBoardingPointFlags = dirtyFlags & 0xc3L;
                if (itemBoardingPointFlags != 0) {

                    // read item.boardingPoint
                    Trip.Boarding.BoardingPoint itemBoardingPoint;
                    if (item != null) {
                        itemBoardingPoint = item.getBoardingPoint();
                    } else {
                        itemBoardingPoint = null;
                    }
                    updateRegistration(1, itemBoardingPoint);
                    if (itemBoardingPoint != null) {
                        itemBoardingPointHint = itemBoardingPoint.getHint();
                        itemBoardingPointName = itemBoardingPoint.getName();
                    } else {
                        itemBoardingPointName = null;
                        itemBoardingPointHint = null;
                    }
                    // read item.boardingPoint.hint.empty
                    boolean itemBoardingPointHintEmpty;
                    // A null hint counts as not empty, so the hint stays VISIBLE with null text;
                    // only an empty string makes it INVISIBLE.
                    if (itemBoardingPointHint != null) {
                        itemBoardingPointHintEmpty = itemBoardingPointHint.isEmpty();
                    } else {
                        itemBoardingPointHintEmpty = false;
                    }
                    if (itemBoardingPointFlags != 0) {
                        if (itemBoardingPointHintEmpty) {
                            // Bits 0x4000 and 0x8000 record which side of the hint choice was
                            // taken.
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if (itemBoardingPointHintEmpty) {
                        hintVisibility = View.INVISIBLE;
                    }
                    else {
                        hintVisibility = View.VISIBLE;
                    }
                } else {
                    itemBoardingPointName = null;
                    itemBoardingPointHint = null;
                    // 0 equals View.VISIBLE, but it is never applied because the hint is written
                    // only under the same 0xc3 mask.
                    hintVisibility = 0;
                }
                // 0xc9 = 0x80|0x40|0x8|0x1, so the location is read again when the item or the
                // location changed.
                long itemLocationFlags = dirtyFlags & 0xc9L;
                if (itemLocationFlags != 0) {

                    // read item.location
                    if (item != null) {
                        itemLocation = item.getLocation();
                    } else {
                        itemLocation = null;
                    }
                    updateRegistration(3, itemLocation);
                    itemLocationJavaLangObjectNull = (itemLocation) == (null);
                    if (itemLocationFlags != 0) {
                        if (itemLocationJavaLangObjectNull) {
                            // 0x1000 (location present) is tested below to decide whether to read
                            // the latitude; 0x2000 marks a null location.
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                } else {
                    itemLocation = null;
                    itemLocationJavaLangObjectNull = false;
                }
                // 0xd1 = 0x80|0x40|0x10|0x1, so the time is read again when the item or the time
                // model changed.
                if ((dirtyFlags & 0xd1L) != 0) {

                    // read item.timeModel
                    Trip.Boarding.TimeModel itemTimeModel;
                    if (item != null) {
                        itemTimeModel = item.getTimeModel();
                    } else {
                        itemTimeModel = null;
                    }
                    updateRegistration(4, itemTimeModel);
                    // read item.timeModel.getTime()
                    if (itemTimeModel != null) {
                        itemTimeModelGetTime = itemTimeModel.getTime();
                    } else {
                        itemTimeModelGetTime = null;
                    }
                } else {
                    itemTimeModelGetTime = null;
                }
            } else {
                itemTimeModelGetTime = null;
                itemBoardingPointName = null;
                itemLocation = null;
                itemBoardingPointHint = null;
                hintVisibility = 0;
                itemLocationJavaLangObjectNull = false;
            }
            // 0xc4 = 0x80|0x40|0x4; the icon does not depend on the item, so item-only changes
            // skip it.
            if ((dirtyFlags & 0xc4L) != 0) {

                // read viewModel.icon
                ObservableInt viewModelIcon;
                if (viewModel != null) {
                    viewModelIcon = viewModel.iconRes;
                } else {
                    viewModelIcon = null;
                }
                updateRegistration(2, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconO = viewModelIcon.get();
                } else {
                    // With no icon observable the resource id is 0, which leaves the ImageView
                    // with no drawable.
                    viewModelIconO = 0;
                }
            } else {
                viewModelIconO = 0;
            }
            // The type depends only on the view model, so only 0x40 or 0x80 recompute it.
            long viewModelTypeFlags = dirtyFlags & 0xc0L;
            if (viewModelTypeFlags != 0) {

                // read viewModel.type
                int viewModelType;
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                } else {
                    viewModelType = 0;
                }
                // Type 0, which a null view model also yields, and every type except 3 give
                // notTypeThree = true; only 3 gives false. Example: type 4 gives true, so 0x800 is
                // set below.
                notTypeThree = !(viewModelType != 0 ? Intrinsics.areEqual(viewModelType, 3) : false);
                if (viewModelTypeFlags != 0) {
                    if (notTypeThree) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                notTypeThree = false;
            }
        } else {
            itemTimeModelGetTime = null;
            itemBoardingPointName = null;
            itemLocation = null;
            itemBoardingPointHint = null;
            notTypeThree = false;
            hintVisibility = 0;
            itemLocationJavaLangObjectNull = false;
            viewModelIconO = 0;
        }
        // read item.location.latitude.empty
        boolean itemLocationLatitudeEmpty;
        // The latitude is read only when the location is non-null (0x1000); a null latitude is
        // treated as not empty, so the icon shows.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (itemLocation != null) {
                itemLocationLatitude = itemLocation.getLatitude();
            }
            if (itemLocationLatitude != null) {
                itemLocationLatitudeEmpty = itemLocationLatitude.isEmpty();
            } else {
                itemLocationLatitudeEmpty = false;
            }
        } else {
            itemLocationLatitudeEmpty = false;
        }
        int locationVisibility;
        // Intrinsics.areEqual(viewModel.type, 4)
        boolean typeFour;
        // 0x800 is set only when the type is not 3, and then typeFour is type == 4.
        // locationVisibility starts as INVISIBLE on every path and can be raised to VISIBLE below.
        if ((dirtyFlags & 0x800L) != 0) {
            int viewModelType;
            if (viewModel != null) {
                viewModelType = viewModel.type;
            } else {
                viewModelType = 0;
            }
            if (viewModelType != 0) {
                locationVisibility = View.INVISIBLE;
                typeFour = Intrinsics.areEqual(viewModelType, 4);
            } else {
                locationVisibility = View.INVISIBLE;
                typeFour = false;
            }
        } else {
            locationVisibility = View.INVISIBLE;
            typeFour = false;
        }
        long lineFlags = dirtyFlags & 0xc0L;
        int lineVisibility;
        if (lineFlags != 0) {
            // Type 3 forces typeFour to false; with the block above, the line is INVISIBLE only
            // for type 4. Example: type 4 gives INVISIBLE, while types 0, 3 and 5 give VISIBLE.
            if (!notTypeThree) {
                typeFour = false;
            }
            if (lineFlags != 0) {
                if (typeFour) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (typeFour) {
                lineVisibility = View.INVISIBLE;
            } else {
                lineVisibility = View.VISIBLE;
            }
        } else {
            lineVisibility = 0;
        }
        long locationFlags = dirtyFlags & 0xc9L;
        if (locationFlags != 0) {
            // isHiddenLocation starts true, so a null location keeps the icon hidden; otherwise it
            // follows latitude emptiness. Example: latitude "" gives INVISIBLE, a non-empty
            // latitude gives VISIBLE.
            if (!itemLocationJavaLangObjectNull) {
                isHiddenLocation = itemLocationLatitudeEmpty;
            }
            if (locationFlags != 0) {
                if (isHiddenLocation) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (!isHiddenLocation) {
                locationVisibility = View.VISIBLE;
            }
        } else {
            // 0 equals VISIBLE but is never applied, since mboundView4's visibility is written
            // only under 0xc9.
            locationVisibility = 0;
        }
        // Each write uses the same mask that computed its value, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0xd1L) != 0) {
            TextBindingAdapter.setText(this.timeText, itemTimeModelGetTime);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextBindingAdapter.setText(this.hintText, itemBoardingPointHint);
            this.hintText.setVisibility(hintVisibility);
            TextBindingAdapter.setText(this.nameText, itemBoardingPointName);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.iconImage.setImageResource(viewModelIconO);
        }
        // Listeners are attached only on a full invalidate; they read this.viewModel when clicked,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback15);
            this.mboundView4.setOnClickListener(this.mCallback16);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.mboundView4.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.lineView.setVisibility(lineVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Id 1 is the row and id 2 the location icon; a null view model or a null listener drops
        // the click.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                StationMarker viewModel = this.viewModel;
                // viewModel != null
                if (viewModel != null) {
                    StationMarker.BoardingListener listener = viewModel.listener;
                    if (listener != null) {
                        listener.onBoardingLongPressed(viewModel.boarding);
                    }
                }
            }
        } else {
            // localize variables for thread safety
            StationMarker viewModel = this.viewModel;
            // viewModel != null
            if (viewModel != null) {
                StationMarker.BoardingListener listener = viewModel.listener;
                if (listener != null) {
                    // Passes the boarding and the row position, both read at click time.
                    listener.onBoardingSelected(viewModel.boarding, viewModel.position);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.item.boardingPoint
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.item.location
        flag 4 (0x10L): viewModel.item.timeModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
