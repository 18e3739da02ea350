/*
 * Binds a booking view model's transfer tickets, loading flag and progress flag to a layout with a
 * recycler list, a progress bar and an action button, and sends the button click back to the view
 * model. Observable changes arrive through onFieldChange, which sets one bit in dirtyFlags per
 * source and asks for a rebind. executeBindings takes a copy of the bits and clears them under the
 * object's lock, then re-reads and re-registers only the sources whose bits are set. It updates
 * only the views that depend on those sources. setViewModel and invalidateAll feed the same bit
 * set, and hasPendingBindings reports whether any bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Transfer;
import callback.ClickListener;
import app.booking.BookingPresenter;
import app.ui.binding.BindingAdapters;
import app.ui.binding.BoardingTimeAdapter;

import java.util.List;

public final class FilterBinding extends RecyclerBinding2 implements ClickListener.ClickCallback {
    /**
     * Gives fixed slots in the array returned by mapBindings to views found by id; the filter
     * label goes to slot 4, while slots 0 to 3 are the tagged views cast in the constructor.
     */
    public static final SparseIntArray viewIdMap;
    public final ProgressBar progressBar;
    /**
     * Single listener for the action button; it calls back into onClick with source id 1 and is
     * attached only on a full rebind.
     */
    public final ClickListener clickListener;
    // 0x1 transfer, 0x2 loading, 0x4 progress, 0x8 filter model, 0x10 view model, 0x20 full rebind
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filterLabelTv, 4);
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // Resolves the five view slots first, then hands the array to the private constructor,
        // which casts each slot to its widget type.
        this(bindingComponent, root, FilterBinding.mapViews(bindingComponent, root));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root,
                (LinearLayout) views[0],
                (AppCompatButton) views[2],
                (RecyclerView) views[1],
                bindingComponent);
        // Replaced right away by invalidateAll below, which leaves only the full-rebind bit 0x20,
        // so the first executeBindings wires the click listener and reads every source.
        dirtyFlags = -1L;
        TextView filterLabelTv = (TextView) views[4];
        // Clears the lookup tags the layout left on these views, now that mapBindings has resolved
        // them.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) views[3];
        this.progressBar.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the returned array, one slot per indexed view, and null means there are
        // no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, FilterBinding.viewIdMap);
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings includes, so a new view model has all
     * three observables re-read and re-registered on its own fields; 9 is the same variable id
     * that setVariable accepts.
     */
    @Override
    public final void setViewModel(BookingPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * sourceId is ignored because the button is the only click source; with no view model set, a
     * click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        final BookingPresenter viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.transferTickets();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change flagged while the views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BookingPresenter viewModel = this.viewModel;
        boolean isLoadingGet = false;
        int buttonVisibility = 0;
        boolean buttonEnabled = false;
        int progressVisibility = 0;
        List tickets = null;
        BoardingTimeAdapter ticketsAdapter = null;
        // 0x3f covers all six bits. 0x39 below is transfer, filter model, view model and full
        // rebind, so a change of only the loading flag (0x2) skips re-reading the ticket list.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x39L) != 0L) {
                ObservableField viewModelTransfer = null;
                if (viewModel != null) {
                    ticketsAdapter = viewModel.boardingTimeAdapter;
                    viewModelTransfer = viewModel.transfer;
                }
                // Slot 0 tracks the transfer field; when there is no view model, null is
                // registered, and a change reported from this slot sets bit 0x1.
                updateRegistration(0, viewModelTransfer);
                Transfer viewModelTransferGet = null;
                if (viewModelTransfer != null) {
                    viewModelTransferGet = (Transfer) viewModelTransfer.get();
                }
                Transfer.FilterModel viewModelTransferGetFilterModel = null;
                if (viewModelTransferGet != null) {
                    viewModelTransferGetFilterModel = viewModelTransferGet.getFilterModel();
                }
                // The filter model is observed in slot 3 so that ticket changes inside it trigger
                // a rebind. It is re-registered each time the transfer is read, so the
                // registration follows the transfer currently held.
                updateRegistration(3, viewModelTransferGetFilterModel);
                if (viewModelTransferGetFilterModel != null) {
                    tickets = viewModelTransferGetFilterModel.getTickets();
                }
            }
            // 0x32 is loading, view model and full rebind.
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean isLoading = null;
                if (viewModel != null) {
                    isLoading = viewModel.loading;
                }
                updateRegistration(1, isLoading);
                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
            }
            // 0x34 is progress, view model and full rebind, so a progress change alone touches
            // only the button and the progress bar.
            long progressFlags = dirtyFlags & 0x34L;
            if (progressFlags != 0L) {
                ObservableBoolean isProgress = null;
                if (viewModel != null) {
                    isProgress = viewModel.progress;
                }
                updateRegistration(2, isProgress);
                boolean isProgressGet = false;
                if (isProgress != null) {
                    isProgressGet = isProgress.get();
                }
                if (progressFlags != 0L) {
                    if (isProgressGet) {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x100L | 0x400L;
                    }
                }
                // Example: progress true gives the button INVISIBLE and disabled and the bar
                // VISIBLE; false gives the button VISIBLE and enabled and the bar GONE.
                buttonVisibility = isProgressGet ? View.INVISIBLE : View.VISIBLE;
                buttonEnabled = !isProgressGet;
                progressVisibility = isProgressGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Passes the loading flag to the root layout's bottom sheet adapter; with no view
            // model, isLoadingGet stays false.
            BindingAdapters.toggleBottomSheet(this.rootLayout, isLoadingGet);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            // Adapter and tickets may both be null when the view model, transfer or filter model
            // is absent; they are passed on as they are.
            BindingAdapters.bindCheckableList(this.recyclerView, ticketsAdapter, tickets);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.actionButton.setEnabled(buttonEnabled);
            this.actionButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on a full rebind, since the listener object never changes.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x20 is in every mask, so every view is still
            // refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 transfer, 1 loading, 2 progress,
        // 3 filter model; any other slot reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTransfer((ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelProgress((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTransferFilterModel((Transfer.FilterModel) object, fieldId);
            }
        }
        return false;
    }

    // A field id of 0 stands for a change of every property.
    private boolean onChangeViewModelTransfer(ObservableField ViewModelTransfer, int fieldId) {
        // Other field ids are ignored here, and returning false tells the framework that no rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x2 reaches only the 0x32 mask, so only the bottom sheet state is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableBoolean ViewModelProgress, int fieldId) {
        // Bit 0x4 reaches only the 0x34 mask.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransferFilterModel(Transfer.FilterModel ViewModelTransferFilterModel, int fieldId) {
        // Bit 0x8 reaches only the 0x39 mask, so only the ticket list is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is known; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setViewModel((BookingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
