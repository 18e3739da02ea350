/*
 * Binds a list screen to a RechargePresenter: the presenter's filteredMethods list feeds its
 * methodAdapter in the RecyclerView, and its loading flag is passed to
 * BindingAdapters.toggleBottomSheet with the container. setFacilities sets bit 0x4, changes on the
 * observed list field and loading flag set 0x1 and 0x2 through onFieldChange, and invalidateAll
 * sets 0x8. executeBindings takes and clears the flags under the lock, re-registers what it reads,
 * and runs the list step on mask 0xd and the loading step on 0xe.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;

import dev.selmeza.oto.englizya.R;

import app.recharge.PaymentMethodAdapter;
import app.recharge.RechargePresenter;


import java.util.List;

public final class TripListBinding extends FacilitiesBinding {
    /**
     * Gives infoTv slot 2 in the array mapBindings fills; the constructor reads only slots 0 and
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoTv, 2);
    }

    // long: bitset flags for all variables.
    public long dirtyFlags = -1L;

    public TripListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TripListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[1],
                bindingComponent
        );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFacilities(RechargePresenter facilities) {
        this.mFacilities = facilities;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new presenter refreshes the list and the
            // loading state.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // facilities
        RechargePresenter facilities = this.mFacilities;
        // facilities.loading.get()
        boolean facilitiesLoadingGet = false;
        // facilities.loading
        ObservableBoolean facilitiesLoading = null;
        // facilities.methodAdapter
        PaymentMethodAdapter facilitiesMethodAdapter = null;
        // facilities.filteredMethods.get()
        List facilitiesList = null;

        // 0xf covers every bit: 0xd is list field (0x1), presenter (0x4) and full (0x8); 0xe is
        // loading (0x2), presenter and full.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // facilities.filteredMethods
                androidx.databinding.ObservableField facilitiesFilteredMethods = null;
                if (facilities != null) {
                    // read facilities.filteredMethods
                    facilitiesFilteredMethods = facilities.filteredMethods;
                    // read facilities.methodAdapter
                    facilitiesMethodAdapter = facilities.methodAdapter;
                }
                // Registered under local id 0 so onFieldChange routes a later change on this field
                // to localFieldForFacilities.
                updateRegistration(0, facilitiesFilteredMethods);

                // A null presenter or null field leaves the list null.
                facilitiesList = facilitiesFilteredMethods != null ? (List) facilitiesFilteredMethods.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (facilities != null) {
                    // read facilities.loading
                    facilitiesLoading = facilities.loading;
                }
                updateRegistration(1, facilitiesLoading);

                // Loading stays false when the presenter or its flag is null, and that false is
                // still passed on below.
                if (facilitiesLoading != null) {
                    facilitiesLoadingGet = facilitiesLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.toggleBottomSheet(this.container, facilitiesLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is set again on each pass, then its methods list is emptied and refilled
            // in place before notifying. Example: a field holding three methods leaves exactly
            // those three in the adapter, whatever it held before.
            this.recyclerView.setAdapter(facilitiesMethodAdapter);
            List methods = facilitiesMethodAdapter.methods;
            methods.clear();
            methods.addAll(facilitiesList);
            facilitiesMethodAdapter.notifyDataSetChanged();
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local ids 0 and 1 match the updateRegistration calls for filteredMethods and
                // loading in executeBindings.
                return localFieldForFacilities((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return localFieldForFacilitiesLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean localFieldForFacilities(androidx.databinding.ObservableField filteredMethods, int fieldId) {
        // Field id 0 stands for a change to the whole observable, which is what a set() on an
        // ObservableField or ObservableBoolean reports.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean localFieldForFacilitiesLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and it goes through setFacilities so the flag, notify and rebind
        // steps run.
        if (9 == variableId) {
            setFacilities((RechargePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
