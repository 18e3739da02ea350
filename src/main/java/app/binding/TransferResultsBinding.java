/*
 * Binds a BookingPresenter to a container and a trip RecyclerView. setListState stores the
 * presenter and sets bit 0x8. executeBindings then registers the presenter's transfer field in
 * slot 0, tripListEnabled in slot 1 and loading in slot 2, so their changes return through
 * onFieldChange as dirty bits. Each list pass installs the presenter's trip adapter, and while the
 * list is enabled it refills that adapter from the transfer's available trips. Each loading pass
 * sends the container and the flag to BindingAdapters.toggleBottomSheet.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.booking.BookingPresenter;
import app.booking.TripListAdapter;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Transfer;

import java.util.List;

public final class TransferResultsBinding extends RecyclerListBinding {
    // views of RecyclerListBinding under the names this binding reads
    public final RecyclerView tripsList = recyclerView;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // filterLabelTv sits at index 2 of the three binding entries and has no binding expression
        // here.
        sViewsWithIds.put(R.id.filterLabelTv, 2);
    }
    public TransferResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three entries: 0 is the container LinearLayout, 1 the RecyclerView
        // and 2 the labelled view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TransferResultsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[1]
            , bindingComponent
            );
        // tripsList is the superclass's recyclerView, copied by the field initializer after
        // super(...) returns, so it is already set here.
        this.tripsList.setTag(null);
        this.container.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void setListState(BookingPresenter listState) {
        // Bit 0x8 is in both the list mask and the loading mask, so the next pass rereads every
        // value from the new presenter.
        this.listState = listState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is transfer, 1 is tripListEnabled and 2 is
        // loading. A fieldId of 0 means the whole observable changed, and returning true schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListStateTransfer((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeListStateTripListEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeListStateLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListStateTransfer(androidx.databinding.ObservableField ListStateTransfer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateTripListEnabled(ObservableBoolean ListStateTripListEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListStateLoading(ObservableBoolean ListStateLoading, int fieldId) {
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
        // Read and cleared under the lock, so a change that arrives mid-pass sets new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookingPresenter listState = this.listState;
        boolean anyLoading = false;
        ObservableBoolean listStateLoading = null;
        boolean listStateTripListEnabled = false;
        List listStateTransferGetAvailableTrips = null;
        TripListAdapter listStateTripAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers the transfer, enabled flag, presenter and full-rebind bits. Loading
            // (0x4) is excluded, so a loading change leaves the list alone.
            if ((dirtyFlags & 0x1bL) != 0) {
                androidx.databinding.ObservableField listStateTransfer = null;
                ObservableBoolean listStateTripListEnabledFlag = null;
                if (listState != null) {
                    // read listState.transfer
                    listStateTransfer = listState.transfer;
                    // read listState.tripAdapter
                    listStateTripAdapter = listState.tripAdapter;
                    // read listState.tripListEnabled
                    listStateTripListEnabledFlag = listState.tripListEnabled;
                }
                // Both slots move to the current presenter's observables. With a null presenter
                // they are cleared, and the list is given a null adapter below.
                updateRegistration(0, listStateTransfer);
                updateRegistration(1, listStateTripListEnabledFlag);

                Transfer listStateTransferO = null;
                if (listStateTransfer != null) {
                    // read listState.transfer.o
                    listStateTransferO = (Transfer) listStateTransfer.get();
                }
                if (listStateTripListEnabledFlag != null) {
                    // read listState.tripListEnabled.o
                    listStateTripListEnabled = listStateTripListEnabledFlag.get();
                }
                // A null transfer value leaves the trip list null.
                if (listStateTransferO != null) {
                    // read listState.transfer.o.getAvailableTrips()
                    listStateTransferGetAvailableTrips = listStateTransferO.getAvailableTrips();
                }
            }
            // 0x1c covers the loading, presenter and full-rebind bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (listState != null) {
                    // read listState.loading
                    listStateLoading = listState.loading;
                }
                updateRegistration(2, listStateLoading);

                if (listStateLoading != null) {
                    // read listState.loading.o
                    anyLoading = listStateLoading.get();
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The adapter is set on every list pass, even when the list is disabled.
            this.tripsList.setAdapter(listStateTripAdapter);
            // While enabled, the adapter and the available-trips list must both be non-null. The
            // adapter's trips list is emptied and refilled in place, so old [C] with available [A,
            // B] becomes [A, B], and then the whole list is redrawn.
            if (listStateTripListEnabled) {
                List items = listStateTripAdapter.trips;
                items.clear();
                items.addAll(listStateTransferGetAvailableTrips);
                listStateTripAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // false is also what is passed when the presenter or its loading flag is null.
            BindingAdapters.toggleBottomSheet(this.container, anyLoading);
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted. Other ids return false and leave the presenter unchanged.
        if (9 == variableId) {
            setListState((BookingPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listState.transfer
        flag 1 (0x2L): listState.tripListEnabled
        flag 2 (0x4L): listState.loading
        flag 3 (0x8L): listState
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
