/*
 * Binds a search filter sheet to a SearchViewModel: filterVisible shows or hides the container,
 * the list shows the filter model's boarding points through the view model's adapter, and the
 * action button applies the filter. Observable changes and setViewModel only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose masks they hit. Registration slots 0, 1 and 2
 * link the filter model, filterVisible and search to onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;

import app.ui.binding.BindingAdapters;
import app.ui.binding.BoardingTimeAdapter;
import callback.ClickListener;
import app.trips.SearchViewModel;

import java.util.List;

public final class SearchFilterBinding3 extends SheetListBinding implements ClickListener.ClickCallback {
    /**
     * Gives filterLabelTv slot 3 in the array mapBindings fills; no field keeps that view.
     */
    public static final SparseIntArray filterViewIds = new SparseIntArray();
    // Bits 0-2 mark changed observables, bit 3 the view model, bit 4 a full rebind.
    public long dirtyFlags = -1L;
    public final ClickListener filterClickListener;

    static {
        filterViewIds.put(R.id.filterLabelTv, 3);
    }

    public SearchFilterBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into an array of 4 views, which the private constructor
        // then casts by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, filterViewIds));
    }

    private SearchFilterBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (AppCompatButton) bindings[2], (RecyclerView) bindings[1], bindingComponent);
        this.containerLayout.setTag(null);
        this.listView.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the sourceId this button's clicks reach onClick with; onClick ignores it because
        // this is the only click source.
        this.filterClickListener = new ClickListener(this, 1);
        // Overwrites the initial all-ones flags with only the full-rebind bit, so the first pass
        // refreshes every view and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 (value 8) lies in both the list mask 0x1d and the visibility mask 0x1a, so a
            // new view model refreshes both.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Notifying search reaches onSearchChanged through slot 2 and queues a list refresh
            // before the navigator's onApplyFilter runs; with a null view model the click does
            // nothing.
            viewModel.search.notifyChange();
            viewModel.getNavigator().onApplyFilter();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and clearing the flags under the lock means a change signalled during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.viewModel;
        boolean filterVisible = false;
        ObservableBoolean filterVisibleState = null;
        BoardingTimeAdapter adapter = null;
        List boardingPoints;
        if ((0x1fL & flags) != 0L) {
            // 0x1d is bits 0, 2, 3 and 4: a change to the filter model, to search, to the view
            // model, or a full rebind re-reads the boarding points.
            if ((flags & 0x1dL) != 0L) {
                ObservableField search;
                if (viewModel != null) {
                    adapter = viewModel.boardingPointsAdapter;
                    search = viewModel.search;
                } else {
                    adapter = null;
                    search = null;
                }
                updateRegistration(2, search);
                Search searchValue;
                if (search != null) {
                    searchValue = (Search) search.get();
                } else {
                    searchValue = null;
                }
                Search.FilterModel filterModel;
                if (searchValue != null) {
                    filterModel = searchValue.getFilterModel();
                } else {
                    filterModel = null;
                }
                // Slot 0 follows the filter model of the current search value, so replacing the
                // search value moves the watch to the new model; a null at any step leaves
                // boardingPoints null.
                updateRegistration(0, filterModel);
                boardingPoints = filterModel != null ? filterModel.getBoardingPoints() : null;
            } else {
                adapter = null;
                boardingPoints = null;
            }
            // 0x1a is bits 1, 3 and 4; for example a filterVisible change alone gives flags 0x2,
            // which misses 0x1d, so only the sheet is toggled and the list stays as it is.
            if ((flags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    filterVisibleState = viewModel.filterVisible;
                }
                updateRegistration(1, filterVisibleState);
                if (filterVisibleState != null) {
                    filterVisible = filterVisibleState.get();
                }
            }
        } else {
            boardingPoints = null;
        }
        if ((flags & 0x1aL) != 0L) {
            BindingAdapters.toggleBottomSheet(this.containerLayout, filterVisible);
        }
        if ((flags & 0x1dL) != 0L) {
            BindingAdapters.bindCheckableList(this.listView, adapter, boardingPoints);
        }
        if ((flags & 0x10L) != 0L) {
            this.actionButton.setOnClickListener(this.filterClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onFilterModelChanged((Search.FilterModel) object, fieldId);
            case 1:
                return this.onFilterVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onSearchChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        if (9 == variableId) {
            this.setViewModel((SearchViewModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onFilterModelChanged(Search.FilterModel filterModel, int fieldId) {
        boolean changed;
        // fieldId 0 is the whole-object change that notifyChange and ObservableBoolean.set report;
        // changes to single properties are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onFilterVisibleChanged(ObservableBoolean filterVisible, int fieldId) {
        boolean changed;
        // Bit 1 (value 2) is contained only in the visibility mask 0x1a.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onSearchChanged(ObservableField search, int fieldId) {
        boolean changed;
        // Bit 2 (value 4) is contained only in the list mask 0x1d.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                changed = true;
            }
        } else {
            changed = false;
        }
        return changed;
    }
}
