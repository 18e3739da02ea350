/*
 * Binds a boarding-time filter list, an empty-state flag and an apply button to a SearchViewModel.
 * Observed sources map to dirty bits 1 (the filter model inside the search), 2 (the empty-state
 * flag) and 4 (the search field), with 8 for a new view model and 16 for a full invalidation.
 * executeBindings reads and clears the mask under the lock and updates only the views whose group
 * is set. A click on the apply button reaches onClick, which tells the search field it changed and
 * then asks the presenter to apply the filters.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.BoardingTimeAdapter;
import callback.ClickListener;
import app.trips.SearchViewModel;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;

import java.util.List;

public final class SearchFilterBinding5 extends ActionListBinding implements ClickListener.ClickCallback {
    /**
     * Maps the label's id to slot 3; slots 0 to 2 are the container, list and button passed to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Pending-change bit mask; -1 forces a complete first binding
    public long dirtyFlags = -1L;
    /**
     * Sole click forwarder; onClick ignores its id because only the action button uses it.
     */
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    public SearchFilterBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private SearchFilterBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (AppCompatButton) bindings[2], (RecyclerView) bindings[1], bindingComponent);
        this.container.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 8 is part of both value groups, 29 and 26, so a new view model recomputes the
     * boarding-time list and the empty-state view.
     */
    @Override
    public final void setViewModel(SearchViewModel searchViewModel) {
        this.viewModel = searchViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * notifyChange on the search field makes the observer in slot 2 set bit 4, so the
     * boarding-time list is rebound along with the presenter's work; without a view model the
     * click is dropped.
     */
    @Override
    public final void onClick(int id) {
        boolean hasViewModel;
        SearchViewModel searchViewModel = this.viewModel;
        if (searchViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            searchViewModel.search.notifyChange();
            searchViewModel.presenter().applyFilterChanges();
        }
    }

    /**
     * Mask 29 (bits 1, 4, 8, 16) rereads the search, its filter model and the adapter, then
     * rebinds the list; mask 26 (bits 2, 8, 16) rereads the empty-state flag; bit 16 alone
     * attaches the click listener. A missing view model, search or filter model gives a null
     * adapter or list, and a missing flag gives false.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel searchViewModel = this.viewModel;
        boolean emptyState = false;
        ObservableBoolean observableBoolean = null;
        BoardingTimeAdapter boardingTimeAdapter = null;
        List list;
        if ((dirty & 31) != 0) {
            if ((dirty & 29) != 0) {
                ObservableField<Search> observableField;
                if (searchViewModel != null) {
                    boardingTimeAdapter = searchViewModel.boardingTimes;
                    observableField = searchViewModel.search;
                } else {
                    boardingTimeAdapter = null;
                    observableField = null;
                }
                updateRegistration(2, observableField);
                Search search;
                if (observableField != null) {
                    search = (Search) observableField.get();
                } else {
                    search = null;
                }
                Search.FilterModel filterModel;
                if (search != null) {
                    filterModel = search.getFilterModel();
                } else {
                    filterModel = null;
                }
                // Slot 0 follows the filter model of the current search, so replacing the search
                // moves this observer to the new filter model.
                updateRegistration(0, filterModel);
                list = filterModel != null ? filterModel.getBoardingTimes() : null;
            } else {
                boardingTimeAdapter = null;
                list = null;
            }
            if ((dirty & 26) != 0) {
                if (searchViewModel != null) {
                    observableBoolean = searchViewModel.emptyState;
                }
                updateRegistration(1, observableBoolean);
                if (observableBoolean != null) {
                    emptyState = observableBoolean.get();
                }
            }
        } else {
            list = null;
        }
        if ((dirty & 26) != 0) {
            BindingAdapters.toggleBottomSheet(this.container, emptyState);
        }
        if ((dirty & 29) != 0) {
            BindingAdapters.bindCheckableList(this.recyclerView, boardingTimeAdapter, list);
        }
        if ((dirty & 16) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 16 belongs to all three groups (31 covers them), so setting it alone, and dropping any
     * other pending bits, rebinds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Slots 0 to 2 map to bits 1, 2 and 4, and only for fieldId 0, the whole-object notification;
     * any other slot or field id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    changed = true;
                }
            }
            return changed;
        } else if (localFieldId == 2) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                    changed = true;
                }
            }
            return changed;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (9 == variableId) {
            setViewModel((SearchViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
