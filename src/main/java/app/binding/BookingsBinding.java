/*
 * Binds the bookings screen's views to a BookingsPresenter held in viewModel, using data binding's
 * dirty-bit scheme. The presenter's observable bookings list, filterStation, upcomingState,
 * loading and pendingPolicyVisible values are registered into numbered slots. A change reaches
 * onFieldChange, which sets that slot's bit, and the next executeBindings takes and clears the
 * bits and updates only the views whose mask overlaps them. setVariable sets 0x80 and
 * invalidateAll sets 0x100, which every mask in executeBindings includes. The three included
 * layout bindings are rebound after the parent has pushed its values into them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

import app.bookings.BookingsAdapter;
import app.bookings.BookingsPresenter;
import app.bookings.BookingsView;
import callback.ClickListener;
import app.base.BasePresenter;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.List;

public final class BookingsBinding extends ResultsListBinding implements ClickListener.ClickCallback {

    /**
     * The view at index 0 holds the two expandable policy layouts at indices 7 and 8, and the view
     * at index 4 holds the placeholder at index 9; 20 is the size of the bindings array that
     * mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    /**
     * View ids that get no field here are mapped to slots 10 to 19 of the same array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final ClickListener retryListener;
    @NonNull
    public final LinearLayout resultsContainer;
    @NonNull
    public final TextView retryButton;
    /**
     * Slot 9, the placeholder include inside the shimmer; it is invalidated, checked and rebound
     * along with the two policy includes.
     */
    public final EmptyBaseBinding placeholderBinding;
    /**
     * Pending work as bits: 0x100 full rebind, 0x80 new viewModel, 0x2, 0x4, 0x8, 0x10 and 0x40
     * changes to bookings, filterStation, upcomingState, loading and pendingPolicyVisible, and 0x1
     * and 0x20 changes reported by the two policy includes. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x100.
     */
    public long dirtyFlags = -1L;

    static {
        String[] includedLayouts = new String[]{"expandable_policy_confirmed", "expandable_policy_pending"};
        INCLUDES.setIncludes(0, includedLayouts, new int[]{7, 8}, new int[]{R.layout.expandable_policy_confirmed,
                R.layout.expandable_policy_pending});

        includedLayouts = new String[]{"bookings_result_placeholder"};
        INCLUDES.setIncludes(4,
                includedLayouts, new int[]{9}, new int[]{R.layout.bookings_result_placeholder});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.header, 10);
        VIEWS_WITH_IDS.put(R.id.qrIm, 11);
        VIEWS_WITH_IDS.put(R.id.logoIm, 12);
        VIEWS_WITH_IDS.put(R.id.allChip, 13);
        VIEWS_WITH_IDS.put(R.id.pendingChip, 14);
        VIEWS_WITH_IDS.put(R.id.bookedChip, 15);
        VIEWS_WITH_IDS.put(R.id.stationsChip, 16);
        VIEWS_WITH_IDS.put(R.id.barrier, 17);
        VIEWS_WITH_IDS.put(R.id.homeAct_endGl, 18);
        VIEWS_WITH_IDS.put(R.id.homeAct_startGl, 19);
    }

    public BookingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-entry array indexed as INCLUDES
        // and VIEWS_WITH_IDS describe; the private constructor then casts each entry to its view
        // type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES,
                VIEWS_WITH_IDS));
    }

    private BookingsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The casts expect slots 7 and 8 to be the confirmed and pending policy includes, 3 the
        // list, 1 the chip group, 4 the shimmer and 2 the refresh layout.
        super(bindingComponent, root, (ExpandableTextBinding) bindings[7],
                (RecyclerView) bindings[3],
                (ExpandableTextBinding2) bindings[8],
                (ChipGroup) bindings[1],
                (ShimmerFrameLayout) bindings[4],
                (SwipeRefreshLayout) bindings[2]);
        // An include is attached as a child binding only when mapBindings found it.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // The tags mapBindings used to locate these views are cleared once the views are captured.
        resultsList.setTag(null);
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        filterChips.setTag(null);
        loadingShimmer.setTag(null);
        refreshLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if ((this.placeholderBinding = (EmptyBaseBinding) bindings[9]) != null) {
            setContainedBinding(this.placeholderBinding);
        }
        this.resultsContainer = (LinearLayout) bindings[5];
        this.resultsContainer.setTag(null);
        this.retryButton = (TextView) bindings[6];
        this.retryButton.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This listener is attached to retryButton only when bit 0x100 is set in executeBindings.
        this.retryListener = new ClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId) {

        // With no presenter bound the click is ignored; otherwise the presenter's view must be a
        // BookingsView, or the cast throws.
        BasePresenter presenter = viewModel;
        boolean b = presenter != null;
        if (b) {
            ((BookingsView) presenter.getView()).retry();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // item may be null; every read below then falls back to null, false or 0.
        BookingsPresenter item = viewModel;

        int recyclerListenVisibility = 0;
        boolean itemsListBookingsEmpty = false;
        boolean hasBookings = false;
        boolean isLoading = false;
        List<Booking> itemsListBookings = null;
        BookingsAdapter adapter = null;
        SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = null;
        RecyclerView.OnScrollListener onScrollListener = null;
        ChipGroup.OnCheckedChangeListener chipListener = null;
        int filterLayoutVisibility = 0;
        int pendingPolicyLayoutVisibility = 0;
        int confirmedPolicyLayoutVisibility = 0;
        int resultsMaskVisibility = 0;
        boolean showPendingPolicy = false;

        // 0x1de covers every bit this method reads from the presenter; the include bits 0x1 and
        // 0x20 do not reach this block.
        if ((dirtyFlags & 0x1deL) != 0L) {
            // The three listeners change only with a new presenter or a full rebind.
            if ((dirtyFlags & 0x180L) != 0L) {
                if (item != null) {
                    onScrollListener = item.scrollListener;
                    swipeRefreshListener = item.refreshListener;
                    chipListener = item.chipCheckedListener;
                }
            }
            if ((dirtyFlags & 0x1d2L) != 0L) {
                // The list is read for 0x1d2, which is every group that needs it: bookings,
                // loading, pendingPolicyVisible, a new presenter or a full rebind.
                androidx.databinding.ObservableField<List<Booking>> bookingsListItem =
                        item != null ? item.bookings : null;
                // Registering the field in slot 1 makes a later set() report through onFieldChange
                // and set bit 0x2.
                updateRegistration(1, bookingsListItem);

                // A null presenter or field gives a null list, which counts as size 0 below.
                itemsListBookings = bookingsListItem != null ? bookingsListItem.get() : null;
                if ((dirtyFlags & 0x192L) != 0L) {
                    int itemsListBookingsSize = itemsListBookings != null ?
                            itemsListBookings.size() : 0;
                    hasBookings = itemsListBookingsSize > 0;
                    if ((dirtyFlags & 0x192L) != 0L) {
                        dirtyFlags |= hasBookings ? 0x10000L : 0x8000L;
                    }
                    if ((dirtyFlags & 0x182L) != 0L) {
                        dirtyFlags |= hasBookings ? 0x100000L : 0x80000L;
                    }
                    if ((dirtyFlags & 0x182L) != 0L) {
                        // Example: a list of 3 bookings gives 0 (VISIBLE) for the list; null or
                        // empty gives 8 (GONE).
                        recyclerListenVisibility = hasBookings ? 0 : 8;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableBoolean filterFlag = item != null ? item.filterStation : null;
                updateRegistration(2, filterFlag);
                boolean filterVal = filterFlag != null ? filterFlag.get() : false;
                if ((dirtyFlags & 0x184L) != 0L) {
                    dirtyFlags |= filterVal ? 0x1000000L : 0x800000L;
                }
                // A set filterStation gives 8, which hides retryButton; an unset or missing flag
                // gives 0.
                filterLayoutVisibility = filterVal ? 8 : 0;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                androidx.databinding.ObservableField<String> statusState = item != null ? item.upcomingState : null;
                updateRegistration(3, statusState);

                String state = statusState != null ? statusState.get() : null;
                boolean isPending = false;
                boolean isConfirmed = false;
                // state is compared with the enum constant names, so only those exact strings turn
                // a policy layout on; any other value, or null, hides both.
                if (state != null) {
                    isConfirmed = state.equals(Booking.BookingState.booked.name());
                    isPending = state.equals(Booking.BookingState.pending.name());
                }

                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= isConfirmed ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    dirtyFlags |= isPending ? 0x4000000L : 0x2000000L;
                }


                confirmedPolicyLayoutVisibility = isConfirmed ? 0 : 8;
                pendingPolicyLayoutVisibility = isPending ? 0 : 8;
            }
            if ((dirtyFlags & 0x192L) != 0L) {
                ObservableBoolean loadingFlag = item != null ? item.loading : null;
                updateRegistration(4, loadingFlag);
                isLoading = loadingFlag != null ? loadingFlag.get() : false;
                if ((dirtyFlags & 0x192L) != 0L) {
                    // 0x4000 and 0x40000 record that isLoading is true; the 0x44000 test below
                    // reads them.
                    dirtyFlags |= isLoading ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x192L) != 0L) {
                    dirtyFlags |= isLoading ? 0x40000L : 0x20000L;
                }
            }

            // 0x1c2 lies inside 0x1d2, so itemsListBookings has already been read whenever this
            // block runs.
            if ((dirtyFlags & 0x1c2L) != 0L) {
                adapter = item != null ? item.adapter : null;
                ObservableBoolean pendingPolicyFlag = item != null ? item.pendingPolicyVisible : null;
                updateRegistration(6, pendingPolicyFlag);
                showPendingPolicy = pendingPolicyFlag != null ? pendingPolicyFlag.get() : false;
            }
        }

        if ((dirtyFlags & 0x192L) != 0L) {
            // isEmptyList is true when there are bookings or a load is running; resultsContainer
            // is shown only when neither holds, for example 0 bookings with loading false gives 0
            // (VISIBLE).
            boolean isEmptyList = hasBookings ? true : isLoading;

            if ((dirtyFlags & 0x192L) != 0L) {
                dirtyFlags |= isEmptyList ? 0x400000L : 0x200000L;
            }

            resultsMaskVisibility = isEmptyList ? 8 : 0;
        }

        boolean itemsListBookingsNotEmpty = false;
        // 0x44000 is non-zero only if loading was recorded as true above; a null list is treated
        // as not empty here.
        if ((dirtyFlags & 0x44000L) != 0L) {
            itemsListBookingsEmpty = itemsListBookings != null ? itemsListBookings.isEmpty() : false;
            itemsListBookingsNotEmpty = (dirtyFlags & 0x40000L) != 0L ? !itemsListBookingsEmpty : false;
        }

        int resultsMaskVisibilityLoadingVisibility = 0;
        if ((dirtyFlags & 0x192L) != 0L) {
            // Outside a load both flags are forced false, so the shimmer stays hidden and the
            // refresh indicator stops.
            if (!isLoading) {
                itemsListBookingsEmpty = false;
            }
            if (!isLoading) {
                itemsListBookingsNotEmpty = false;
            }

            if ((dirtyFlags & 0x192L) != 0L) {
                dirtyFlags |= itemsListBookingsEmpty ? 0x1000L : 0x800L;
            }

            // Worked cases: loading with an empty list gives 0 and shows the shimmer; loading with
            // 2 bookings gives 8 and sets refreshing instead.
            resultsMaskVisibilityLoadingVisibility = !itemsListBookingsEmpty ? 8 : 0;
        } else {
            itemsListBookingsNotEmpty = false;
        }

        if ((dirtyFlags & 0x188L) != 0L) {
            // The confirmed policy include shows for a booked state and the pending one for a
            // pending state.
            this.headerBinding.getRoot().setVisibility(confirmedPolicyLayoutVisibility);
            this.emptyState.getRoot().setVisibility(pendingPolicyLayoutVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0L) {
            this.headerBinding.setItem(item);
            // The presenter's listeners go to the list, chips and refresh layout, and the
            // presenter itself is handed to both policy includes.
            this.resultsList.addOnScrollListener(onScrollListener);
            this.emptyState.setModel(item);
            this.filterChips.setOnCheckedChangeListener(chipListener);
            this.refreshLayout.setOnRefreshListener(swipeRefreshListener);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            this.resultsList.setVisibility(recyclerListenVisibility);
        }
        if ((dirtyFlags & 0x1c2L) != 0L) {
            this.resultsList.setAdapter(adapter);
            // When pendingPolicyVisible is set, the adapter's list is replaced by the current
            // bookings and fully refreshed.
            if (showPendingPolicy) {
                List items = adapter.bookings;
                items.clear();
                items.addAll(itemsListBookings);
                adapter.notifyDataSetChanged();
            } else {
                // Otherwise the current bookings are appended to what the adapter already holds.
                List items = adapter.bookings;
                // A trailing null entry is removed before the new items are appended.
                if (items.get(items.size() - 1) == null) {
                    // Example: [a, b, null] plus [c, d] removes index 2 and reports 1 item removed
                    // at 2, then inserts 2 items at position 2, giving [a, b, c, d].
                    items.remove(items.size() - 1);
                    int size = items.size();
                    adapter.notifyItemRangeRemoved(size, 1);
                }
                int size = items.size();
                items.addAll(itemsListBookings);
                // An adapter list that was empty gets a full refresh instead of a range insert.
                if (size != 0) {
                    int addedCount = itemsListBookings.size();
                    adapter.notifyItemRangeInserted(size, addedCount);
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        if ((dirtyFlags & 0x192L) != 0L) {
            this.loadingShimmer.setVisibility(resultsMaskVisibilityLoadingVisibility);
            this.refreshLayout.setRefreshing(itemsListBookingsNotEmpty);
            this.resultsContainer.setVisibility(resultsMaskVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            this.retryButton.setOnClickListener(retryListener);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            this.retryButton.setVisibility(filterLayoutVisibility);
        }
        // The includes run after the parent has set their visibility and item, so they bind
        // against this pass's values.
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyState);
        executeBindingsOn(placeholderBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any of the three includes also counts.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask in executeBindings, so assigning it alone reruns every
            // group; the includes keep their own flags and are reset separately.
            dirtyFlags = 256L;
        }
        this.headerBinding.invalidateAll();
        this.emptyState.invalidateAll();
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD, Object LOCAL_OBJECT, int LOCAL_FIELD_ID) {
        // LOCAL_FIELD is the slot number given to updateRegistration, and each handler sets bit 1
        // << slot, for example slot 4 (loading) sets 0x10; the return value tells the base class
        // whether a rebind is needed.
        switch (LOCAL_FIELD) {
            case 0:
                return onHeaderBindChange((ExpandableTextBinding) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 1:
                return onBookingsBookingsChange((androidx.databinding.ObservableField<List<Booking>>) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 3:
                return onBookingsUpcomingStateChange((androidx.databinding.ObservableField<String>) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 5:
                return onEmptyStateBindChange((ExpandableTextBinding2) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 2:
                return onBookingsFilterStationChange((ObservableBoolean) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 6:
                return onBookingsPendingPolicyVisibleChange((ObservableBoolean) LOCAL_OBJECT, LOCAL_FIELD_ID);
            case 4:
                return onBookingsLoadingChange((ObservableBoolean) LOCAL_OBJECT, LOCAL_FIELD_ID);
            default:
                return false;
        }
    }

    private boolean onHeaderBindChange(ExpandableTextBinding object, int fieldId) {
        // Only field id 0, the id a whole-object change is reported with, marks the slot dirty;
        // any other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingsBookingsChange(androidx.databinding.ObservableField<List<Booking>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingsFilterStationChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingsUpcomingStateChange(androidx.databinding.ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingsLoadingChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateBindChange(ExpandableTextBinding2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onBookingsPendingPolicyVisibleChange(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 9 is accepted: it stores the presenter, sets 0x80 so listeners, adapter
        // and every observed field are re-read, then notifies property 9 and schedules a rebind;
        // any other id returns false.
        if (9 == variableId) {
            this.viewModel = (BookingsPresenter) object;
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
