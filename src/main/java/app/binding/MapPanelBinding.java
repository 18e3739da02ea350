/*
 * Binds a transit line screen's sliding panel to a TransitLineViewModel. The view model's peek
 * height sets the panel height, its panel state sets the panel state, and its slide listener is
 * added to the layout; the view model is also handed to the included list binding. The dirty bits
 * are 0x1 peek height, 0x2 panel state, 0x4 included binding, 0x8 view model and 0x10 full
 * invalidation. executeBindings tests combined masks, so each view update runs only when its own
 * input or a broader change is pending. The included binding is invalidated, checked and executed
 * along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import app.transit.TransitLineViewModel;

import dev.selmeza.oto.englizya.databinding.ActivityTransitLineBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout;

import org.osmdroid.views.MapView;

@SuppressWarnings("unchecked")
public final class MapPanelBinding extends ActivityTransitLineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots; slot 2, the sliding layout, includes route_info_slide_up, and that layout's
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"route_info_slide_up"},
            new int[] {4},
            new int[] {R.layout.route_info_slide_up});
        // Ids are mapped to slots 5 to 8; the constructor reads slots 0 to 4 as the root, map
        // container, sliding layout, toolbar include and list include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.runningAct_customView, 6);
        sViewsWithIds.put(R.id.endGl, 7);
        sViewsWithIds.put(R.id.startGl, 8);
    }

    public long mDirtyFlags = -1L;

    public MapPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MapPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (MapView) bindings[5],
                (SlidingUpPanelLayout) bindings[2], (ContentListBinding) bindings[4]);
        this.mapContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is null when the layout lacks it; when it is present, its root must be a Toolbar
        // or the cast throws ClassCastException.
        Object includedToolbar = bindings[3];
        if (includedToolbar != null) {
            // the included toolbar layout has to contain its title view
            View toolbarRoot = (View) includedToolbar;
            Toolbar toolbar = (Toolbar) toolbarRoot;
            if ((TextView) ViewBindings.findChildViewById(toolbarRoot, R.id.toolbar_titleTv) == null) {
                String resourceName = toolbarRoot.getResources().getResourceName(R.id.toolbar_titleTv);
                // Construction fails with the missing id's resource name in the message.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.slidingLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 sets only the invalidation bit, which every mask in executeBindings includes, so
            // a full pass updates all views.
            mDirtyFlags = 16L;
        }
        // The included list binding keeps its own flags, so it is invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of the view model
        if (9 == variableId) {
            this.mapViewModel = (TransitLineViewModel) variable;
            synchronized (this) {
                // 8 lies inside 0x18, 0x19 and 0x1a, so a new view model refreshes the listener,
                // the height and the state.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are registered in executeBindings; slot 2 stands for the included binding.
        switch (localFieldId) {
            case 0 :
                return onChangeMapPeekHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeMapPanelState((ObservableField<SlidingUpPanelLayout.PanelState>) object, fieldId);
            case 2 :
                return onChangeMboundView4((ContentListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapPeekHeight(ObservableInt MapPeekHeight, int fieldId) {
        // Only a fieldId of 0 marks the height dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapPanelState(ObservableField<SlidingUpPanelLayout.PanelState> MapPanelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView4(ContentListBinding MboundView4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransitLineViewModel MapViewModel = mapViewModel;
        int mapPeekHeightInt = 0;
        SlidingUpPanelLayout.PanelSlideListener MapPanelListener;
        SlidingUpPanelLayout.PanelState MapPanelStateValue;
        // 0x1b is the union of the masks used below, so bit 0x4 alone skips straight to running
        // the included binding. Example: a peek height change leaves the flags at 0x1; 0x18 and
        // 0x1a fail, only 0x19 passes, and setPanelHeight is the only update.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0 && MapViewModel != null) {
                MapPanelListener = MapViewModel.panelListener;
            } else {
                MapPanelListener = null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableInt MapPeekHeight;
                if (MapViewModel != null) {
                    MapPeekHeight = MapViewModel.peekHeight;
                } else {
                    MapPeekHeight = null;
                }
                // Registering slot 0 on each pass keeps the observation on the current view
                // model's field.
                updateRegistration(0, MapPeekHeight);
                if (MapPeekHeight != null) {
                    // With no view model or field, the height passed on stays 0.
                    mapPeekHeightInt = MapPeekHeight.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<SlidingUpPanelLayout.PanelState> MapPanelState;
                if (MapViewModel != null) {
                    MapPanelState = MapViewModel.panelState;
                } else {
                    MapPanelState = null;
                }
                updateRegistration(1, MapPanelState);
                if (MapPanelState != null) {
                    MapPanelStateValue = MapPanelState.get();
                } else {
                    MapPanelStateValue = null;
                }
            } else {
                MapPanelStateValue = null;
            }
        } else {
            MapPanelStateValue = null;
            MapPanelListener = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            SlidingUpPanelLayout layout = this.slidingLayout;
            synchronized (layout.panelSlideListeners) {
                // The view model's listener, or null when there is none, is added each time bit
                // 0x8 or 0x10 is pending.
                layout.panelSlideListeners.add(MapPanelListener);
            }
            // The included binding receives the view model, possibly null, and binds it when
            // executeBindingsOn runs below.
            mboundView4.setListModel(MapViewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.slidingLayout.setPanelHeight(mapPeekHeightInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // a dragging state is never pushed back into the panel
            if (MapPanelStateValue != null) {
                if (MapPanelStateValue != SlidingUpPanelLayout.PanelState.DRAGGING) {
                    // A null state leaves the panel as it is.
                    this.slidingLayout.setPanelState(MapPanelStateValue);
                }
            }
        }
        // Runs the included binding's pending bindings after its model has been set above.
        executeBindingsOn(mboundView4);
    }
}
