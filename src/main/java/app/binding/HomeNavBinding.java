/*
 * Binds a NavigationModel to the home screen's three BottomNavigationViews, a floating image view
 * and an included bottom-sheet binding. setVariable stores the model and sets bit 0x8.
 * executeBindings then registers the model's bottomSheetHidden and transit observables in slots 0
 * and 1, so later changes come back through onFieldChange as dirty bits. Each pass snapshots and
 * clears those bits. It then shows only the tab that matches the transit type, and makes the image
 * clickable only while the sheet is hidden. Finally it hands the model to the included binding and
 * runs that binding's pending work in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;
import main.NavigationModel;

public final class HomeNavBinding extends MainNavigationBinding  {
    // views of MainNavigationBinding under the names this binding reads
    public final BottomNavigationView intercityTab = intercityNavigation;
    /**
     * Like the other aliases, this is assigned right after super(...) returns, so it already holds
     * the view the superclass stored when the constructor body runs.
     */
    public final BottomNavigationView bothTab = bothNavigation;
    public final BottomNavigationView localTab = localNavigation;
    public final CoordinatorLayout rootLayout = coordinator;
    public final ImageView fab = imageView;
    public final ItemDetailBinding2 appBar = sheetBinding;

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Inside the view at index 0, the pending_trips_bottom_sheet include
        // is bound and its binding is stored at index 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"pending_trips_bottom_sheet"},
            new int[] {7},
            new int[] {R.layout.pending_trips_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        // The view with id coordinator_layout is placed at index 8 of the bindings array, without
        // any binding expression of its own.
        sViewsWithIds.put(R.id.coordinator_layout, 8);
    }
    public HomeNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns nine entries indexed as set up above. The
        // private constructor then casts those entries to the superclass's view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeNavBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root CoordinatorLayout, indexes 2 to 4 are the three navigation views,
        // index 5 is the image view and index 7 is the included sheet binding. Index 1 is a
        // ConstraintLayout whose tag is cleared below.
        super(bindingComponent, root
            , (BottomNavigationView) bindings[2]
            , (BottomNavigationView) bindings[3]
            , (BottomNavigationView) bindings[4]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ItemDetailBinding2) bindings[7]
            );
        // The tags only served to locate views during mapBindings, so they are reset to null.
        this.intercityTab.setTag(null);
        this.bothTab.setTag(null);
        this.localTab.setTag(null);
        this.rootLayout.setTag(null);
        this.fab.setTag(null);
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            // the included bottom sheet binding reports to this binding
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);

        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By this point the field initializers have set mDirtyFlags to all ones. This call
        // replaces that value with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not an OR. 0x10 alone matches every mask in executeBindings, so
            // every value is recomputed. The included sheet is invalidated as well because it
            // keeps its own flags.
            mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included sheet has dirty bits. The lock covers
            // only this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is bottomSheetHidden, 1 is
        // transit and 2 is the sheet binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavigationStateBottomSheetHidden((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNavigationStateTransit((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangePendingTripsBottomSheet((ItemDetailBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavigationStateBottomSheetHidden(ObservableBoolean NavigationStateBottomSheetHidden, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true lets the base class
        // schedule a rebind, while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationStateTransit(androidx.databinding.ObservableField NavigationStateTransit, int fieldId) {
        // Bit 0x2 is part of the transit mask 0x1a, so this change recomputes all three tab
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingTripsBottomSheet(ItemDetailBinding2 PendingTripsBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavigationModel navigationState = this.navigationState;
        boolean navigationStateBottomSheetHidden;
        int intercityTabVisibility;
        int bothTabVisibility;
        int localTabVisibility;

        // 0x1b is the union of the sheet mask 0x19 and the transit mask 0x1a. Both masks contain
        // 0x8 (model replaced) and 0x10 (invalidateAll), so replacing the model recomputes
        // everything.
        if ((dirtyFlags & 0x1bL) != 0) {
            TransitTrip.Company.TransitType navigationStateTransitValue = null;
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean navigationStateBottomSheetHidden1;
                if (navigationState != null) {
                    // read navigationState.bottomSheetHidden
                    navigationStateBottomSheetHidden1 = navigationState.bottomSheetHidden;
                }
                else {
                    navigationStateBottomSheetHidden1 = null;
                }
                // Moves slot 0 onto the current model's observable. With a null model the slot is
                // cleared, so the previous model no longer drives this binding.
                updateRegistration(0, navigationStateBottomSheetHidden1);

                if (navigationStateBottomSheetHidden1 != null) {
                    // read navigationState.bottomSheetHidden.o
                    navigationStateBottomSheetHidden = navigationStateBottomSheetHidden1.get();
                }
                else {
                    // A null model or a null observable both count as false.
                    navigationStateBottomSheetHidden = false;
                }
            }
            else {
                navigationStateBottomSheetHidden = false;
            }

            // Only transit, model or full-rebind bits reach this branch. A change to the
            // bottom-sheet flag alone leaves the tabs untouched.
            long transitDirtyFlags = dirtyFlags & 0x1aL;
            if (transitDirtyFlags != 0) {
                androidx.databinding.ObservableField navigationStateTransit;
                if (navigationState != null) {
                    // read navigationState.transit
                    navigationStateTransit = navigationState.transit;
                }
                else {
                    navigationStateTransit = null;
                }
                updateRegistration(1, navigationStateTransit);

                if (navigationStateTransit != null) {
                    // read navigationState.transit.o
                    navigationStateTransitValue = (TransitTrip.Company.TransitType) navigationStateTransit.get();
                }
                boolean navigationStateTransitEnumBoth;
                boolean navigationStateTransitEnumIntercity;
                boolean navigationStateTransitEnumLocal_transit;
                // Example: a transit value of intercity gives true for intercity and false for
                // both and local_transit. A null value makes all three false.
                if (navigationStateTransitValue != null) {
                    navigationStateTransitEnumBoth = navigationStateTransitValue.equals(TransitTrip.Company.TransitType.both);
                    navigationStateTransitEnumIntercity = navigationStateTransitValue.equals(TransitTrip.Company.TransitType.intercity);
                    navigationStateTransitEnumLocal_transit = navigationStateTransitValue.equals(TransitTrip.Company.TransitType.local_transit);
                }
                else {
                    navigationStateTransitEnumLocal_transit = false;
                    navigationStateTransitEnumBoth = false;
                    navigationStateTransitEnumIntercity = false;
                }
                if (transitDirtyFlags != 0) {
                    if (navigationStateTransitEnumBoth) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (navigationStateTransitEnumIntercity) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (navigationStateTransitEnumLocal_transit) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Continuing the example, intercity makes the intercity tab VISIBLE and the both
                // and local tabs GONE. A null transit hides all three tabs.
                bothTabVisibility = ((navigationStateTransitEnumBoth) ? (View.VISIBLE) : (View.GONE));
                localTabVisibility = ((navigationStateTransitEnumLocal_transit) ? (View.VISIBLE) : (View.GONE));
                intercityTabVisibility = ((navigationStateTransitEnumIntercity) ? (View.VISIBLE) : (View.GONE));
            }
            else {
                intercityTabVisibility = 0;
                localTabVisibility = 0;
                bothTabVisibility = 0;
            }
        }
        else {
            navigationStateBottomSheetHidden = false;
            intercityTabVisibility = 0;
            localTabVisibility = 0;
            bothTabVisibility = 0;
        }
        // Tab visibility is written only when transit, the model or all bindings are dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.intercityTab.setVisibility(intercityTabVisibility);
            this.bothTab.setVisibility(bothTabVisibility);
            this.localTab.setVisibility(localTabVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The image is clickable exactly when bottomSheetHidden is true. A null model or null
            // field makes it not clickable.
            this.fab.setClickable(navigationStateBottomSheetHidden);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The included sheet receives the model as its handler only when the model was
            // replaced or everything was invalidated.
            this.appBar.setHandler(navigationState);
        }
        // Runs the sheet binding's own pending bindings now, so it updates in the same pass as
        // this host.
        executeBindingsOn(this.appBar);
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only variable id accepted. Any other id returns false, so the caller knows the
        // variable was not set.
        if (9 == variableId) {
            // The model itself is stored without registration. Its bit 0x8 is in every mask, so
            // the next pass rereads everything derived from it.
            this.navigationState = (NavigationModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationState.bottomSheetHidden
        flag 1 (0x2L): navigationState.transit
        flag 2 (0x4L): appBar
        flag 3 (0x8L): navigationState
        flag 4 (0x10L): all bindings
        flag 5 (0x20L): !(navigationState.transit.o.equals(TransitType.both))
        flag 6 (0x40L): navigationState.transit.o.equals(TransitType.both)
        flag 7 (0x80L): !(navigationState.transit.o.equals(TransitType.local_transit))
        flag 8 (0x100L): navigationState.transit.o.equals(TransitType.local_transit)
        flag 9 (0x200L): !(navigationState.transit.o.equals(TransitType.intercity))
        flag 10 (0x400L): navigationState.transit.o.equals(TransitType.intercity)
    flag mapping end*/
}
