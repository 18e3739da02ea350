/*
 * Binds a seat-transfer list to a BookingPresenter. The presenter's transfer filter model feeds
 * the RecyclerView adapter. Its loading flag drives the bottom sheet, the progress bar and the
 * continue button. A click on that button checks the count of checked tickets before sending a
 * transfer request. executeBindings reads the dirty bits set by setViewModel, invalidateAll and
 * onFieldChange, and re-registers observers on transfer, loading and the filter model so later
 * changes come back as new bits. The loading field is registered twice under separate local ids,
 * so the sheet path and the button path each have their own bit.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingPresenter;
import app.booking.CheckableListAdapter;
import app.booking.TransferCallback;
import app.bookings.BookingCallback;
import callback.ClickListener;
import app.ui.binding.BindingAdapters;
import app.ui.binding.MessageDisplay;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.SelectorPredicate;
import dev.selmeza.oto.englizya.model.request.IndexedBoardingMapper;
import dev.selmeza.oto.englizya.model.request.Transfer;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;
import dev.selmeza.oto.englizya.model.response.Booking;
import network.RequestExecutor;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class SeatSelectionBinding extends RecyclerBinding implements ClickListener.ClickCallback {
    // views of RecyclerBinding under the names this binding reads
    public final LinearLayout containerLo = container;
    public final AppCompatButton continueBtn = actionButton;
    public final RecyclerView ticketsRv = recyclerView;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 transfer field, 2 loading for the sheet, 4 loading for the button and progress bar,
     * 8 filter model, 0x10 new presenter, 0x20 full rebind. Higher bits are set only inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    /**
     * Progress bar from slot 3. It is shown while loading, and the continue button is hidden at
     * the same time.
     */
    public final ProgressBar mboundView3;
    public final ClickListener clickListener;

    static {
        // Puts the filter label in slot 4. The 5 slots are container 0, recycler 1, button 2,
        // progress bar 3 and label 4.
        sViewsWithIds.put(R.id.filterLabelTv, 4);
    }

    public SeatSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SeatSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (LinearLayout) bindings[0]
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            , bindingComponent
            );
        // The label is cast to check its type but is kept only as a local, since no expression
        // writes to it.
        TextView filterLabelTv = (TextView) bindings[4];
        this.containerLo.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.continueBtn.setTag(null);
        this.ticketsRv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back to onClick, which ignores it because only the continue button
        // uses this listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BookingPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is inside 0x39, 0x32 and 0x34, so a new presenter refreshes the list, the sheet
            // and the button state. It does not reattach the click listener, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        BookingPresenter viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            androidx.databinding.ObservableField transfer = viewModel.transfer;
            // Precondition: transfer must hold a Transfer with a filter model, or this line
            // throws. The new tickets are filtered with SelectorPredicate(2) and mapped with
            // IndexedBoardingMapper(1), and only the count of the result is used below.
            List checkedTickets = (List) ((Stream) ((Transfer) transfer.get()).getFilterModel().getNewTickets().stream().parallel())
                    .filter(new SelectorPredicate(2))
                    .map(new IndexedBoardingMapper(1)).collect(Collectors.toList());
            int size = checkedTickets.size();
            CheckableListAdapter seatAdapter = viewModel.seatAdapter;
            // Exactly minSelection checked tickets sends the request. For example, with
            // minSelection 2: two checked posts transferBooking, one checked shows the composed
            // message naming 2, and three checked shows choose_tickets_first.
            if (size == seatAdapter.minSelection) {
                // Loading is raised before the call, so the sheet, progress and button observers
                // switch state. TransferCallback receives the presenter and is wrapped in a
                // BookingCallback for callApi.
                viewModel.setLoading(true);
                Transfer request = (Transfer) transfer.get();
                Booking booking = viewModel.booking.o;
                TransferCallback transferCallback = new TransferCallback(viewModel);
                RequestExecutor service = viewModel.service;
                service.callApi(service.api.transferBooking(request), new BookingCallback(transferCallback));
            } else if (checkedTickets.size() < seatAdapter.minSelection) {
                MessageDisplay messageDisplay = viewModel.messageDisplay;
                com.google.android.gms.internal.measurement.v4_2 strings = viewModel.strings;
                // Joins the choose string, the required count, tickets_ and first with single
                // spaces.
                messageDisplay.showMessage(strings.b(R.string.choose) + " " + seatAdapter.minSelection + " "
                        + strings.b(R.string.tickets_) + " " + strings.b(R.string.first));
            } else {
                viewModel.messageDisplay.showMessageRes(R.string.choose_tickets_first);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BookingPresenter viewModel = this.mViewModel;
        List<Checkable<AvailableSeat>> newTickets;
        int buttonVisibility;
        boolean buttonEnabled;
        int progressVisibility;
        boolean viewModelLoadingO;
        CheckableListAdapter viewModelSeatAdapter;
        // 0x3f is the union of all six change bits. When none is set, every output keeps its
        // default and each view check below fails, so no view is touched.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x39 means the transfer field, the filter model, the presenter or a full rebind
            // changed. Any of these re-walks transfer to the filter model's new tickets,
            // registering id 0 on the field and id 3 on the filter model, so a replaced model is
            // observed instead of the old one.
            if ((dirtyFlags & 0x39L) != 0L) {
                androidx.databinding.ObservableField viewModelTransfer;
                if (viewModel != null) {
                    viewModelTransfer = viewModel.transfer;
                    viewModelSeatAdapter = viewModel.seatAdapter;
                } else {
                    viewModelTransfer = null;
                    viewModelSeatAdapter = null;
                }
                updateRegistration(0, viewModelTransfer);
                Transfer transferValue;
                if (viewModelTransfer != null) {
                    transferValue = (Transfer) viewModelTransfer.get();
                } else {
                    transferValue = null;
                }
                Transfer.FilterModel filterModel;
                if (transferValue != null) {
                    filterModel = transferValue.getFilterModel();
                } else {
                    filterModel = null;
                }
                // Passing null here drops any earlier filter-model observer.
                updateRegistration(3, filterModel);
                if (filterModel != null) {
                    newTickets = filterModel.getNewTickets();
                } else {
                    newTickets = null;
                }
            } else {
                newTickets = null;
                viewModelSeatAdapter = null;
            }
            // 0x32 means the sheet's loading bit, a new presenter or a full rebind.
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingO = viewModelLoading.get();
                } else {
                    viewModelLoadingO = false;
                }
            } else {
                viewModelLoadingO = false;
            }
            // 0x34 means the button's loading bit, a new presenter or a full rebind. It reads the
            // same presenter.loading, this time under local id 2.
            long submittingFlags = dirtyFlags & 0x34L;
            if (submittingFlags != 0L) {
                ObservableBoolean viewModelSubmitting;
                if (viewModel != null) {
                    viewModelSubmitting = viewModel.loading;
                } else {
                    viewModelSubmitting = null;
                }
                updateRegistration(2, viewModelSubmitting);
                boolean submitting;
                if (viewModelSubmitting != null) {
                    submitting = viewModelSubmitting.get();
                } else {
                    submitting = false;
                }
                if (submittingFlags != 0L) {
                    long branchFlags;
                    long lastBranchFlag;
                    if (submitting) {
                        branchFlags = dirtyFlags | 0x80L | 0x200L;
                        lastBranchFlag = 2048L;
                    } else {
                        branchFlags = dirtyFlags | 0x40L | 0x100L;
                        lastBranchFlag = 1024L;
                    }
                    dirtyFlags = branchFlags | lastBranchFlag;
                }
                // These are View visibility constants. When submitting is true, the button is
                // INVISIBLE (4) and disabled and the progress bar is VISIBLE (0). When it is
                // false, the button is VISIBLE and enabled and the progress bar is GONE (8).
                buttonVisibility = submitting ? 4 : 0;
                buttonEnabled = !submitting;
                progressVisibility = submitting ? 0 : 8;
            } else {
                // The 0x34 view check below fails whenever this branch runs, so these values reach
                // no view.
                progressVisibility = 0;
                buttonVisibility = 0;
                buttonEnabled = false;
            }
        } else {
            progressVisibility = 0;
            newTickets = null;
            buttonVisibility = 0;
            buttonEnabled = false;
            viewModelSeatAdapter = null;
            viewModelLoadingO = false;
        }
        if ((0x32L & dirtyFlags) != 0L) {
            BindingAdapters.toggleBottomSheet(this.containerLo, viewModelLoadingO);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            this.mboundView3.setVisibility(progressVisibility);
            this.continueBtn.setEnabled(buttonEnabled);
            this.continueBtn.setVisibility(buttonVisibility);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The listener object is fixed, so a full rebind is the only time it is attached.
            this.continueBtn.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            // The adapter is attached again on each of these passes. newTickets is non-null only
            // when the presenter was non-null, so the adapter refilled below is the presenter's
            // own.
            this.ticketsRv.setAdapter(viewModelSeatAdapter);
            if (newTickets != null) {
                List items = viewModelSeatAdapter.items;
                // The list is refilled in place, so the adapter keeps the same list object, and
                // notifyDataSetChanged redraws every row.
                items.clear();
                items.addAll(newTickets);
                viewModelSeatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 lies inside every mask executeBindings checks, so this one assignment forces a
            // complete pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        // Local ids match the updateRegistration calls: 0 transfer, 1 loading for the sheet, 2
        // loading for the button, 3 filter model. Each sets its own bit only when the field id is
        // 0, and otherwise returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    Transfer.FilterModel filterModel = (Transfer.FilterModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            handled = true;
                        }
                    }
                    return handled;
                }
                ObservableBoolean submitting = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        handled = true;
                    }
                }
                return handled;
            }
            ObservableBoolean loading = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    handled = true;
                }
            }
            return handled;
        }
        androidx.databinding.ObservableField transfer = (androidx.databinding.ObservableField) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 9 belongs to this layout. Any other id returns false and leaves the
        // presenter unchanged.
        if (9 == variableId) {
            setViewModel((BookingPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
