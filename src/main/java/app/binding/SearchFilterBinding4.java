/*
 * Binds a filter sheet for a search view model: the view model's showFilter flag drives the nested
 * scroll sheet, the rating in its current search's filter model selects the five-state switch, and
 * the action button calls applyFilters. setCityViewModel, invalidateAll and three observed objects
 * set bits in dirtyFlags, and executeBindings takes them to refresh only the affected views. Those
 * objects are registered in slots 0 to 2 during executeBindings, which routes their changes into
 * onFieldChange.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.ui.custom.FiveStateSwitch;
import app.trips.SearchViewModel;

public final class SearchFilterBinding4 extends TransitCitiesSheetBinding implements ClickListener.ClickCallback {
    /**
     * Marks the filter label as a view with an id but no bindings, placed in slot 3 by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mCallback5;
    /**
     * Bits: 1 filter model, 2 showFilter, 4 search field, 8 view model, 16 full rebind.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    public SearchFilterBinding4(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 scroll view, 1 switch, 2 button, 3 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchFilterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NestedScrollView) bindings[0], (FiveStateSwitch) bindings[1], (AppCompatButton) bindings[2]);
        TextView filterLabel = (TextView) bindings[3];
        this.scrollView.setTag(null);
        this.switchView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 falls inside both the 0x1a and 0x1d masks, so the sheet and switch are
            // refreshed and the button listener attached.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int systemFieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterRating((Search.FilterModel) obj, systemFieldId);
            case 1:
                return onChangeViewModelFilterOnline((ObservableBoolean) obj, systemFieldId);
            case 2:
                return onChangeViewModelSearchInputValue((ObservableField) obj, systemFieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFilterRating(Search.FilterModel filterModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFilterOnline(ObservableBoolean showFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchInputValue(ObservableField search, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (9 != variableId) {
            return false;
        }
        setCityViewModel((SearchViewModel) variable);
        return true;
    }

    @Override // app.binding.TransitCitiesSheetBinding
    public final void setCityViewModel(SearchViewModel CityViewModel) {
        this.cityViewModel = CityViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel cityViewModel = this.cityViewModel;
        boolean filterShown = false;
        int rating = 0;
        if ((dirtyFlags & 0x1fL) != 0L) {
            Search.FilterModel filterModel = null;
            // 0x1a is bits 2, 8 and 16; 0x1d is bits 1, 4, 8 and 16. Example: a filter model
            // change (1) rereads the rating and resets the switch but leaves the sheet alone.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableBoolean showFilter = cityViewModel != null ? cityViewModel.showFilter : null;
                updateRegistration(1, showFilter);
                if (showFilter != null) {
                    filterShown = showFilter.get();
                }
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                // Walks view model, search field, Search and filter model; a null at any step
                // leaves rating at 0, so the switch is set to 0.
                ObservableField searchField = cityViewModel != null ? cityViewModel.search : null;
                updateRegistration(2, searchField);
                Search search = searchField != null ? (Search) searchField.get() : null;
                if (search != null) {
                    filterModel = search.getFilterModel();
                }
                // Both the field (slot 2) and the filter model inside it (slot 0) are observed, so
                // replacing the Search or changing its filter model both reach the switch;
                // registering null drops an old subscription.
                updateRegistration(0, filterModel);
                if (filterModel != null) {
                    rating = filterModel.getRating();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // With no view model or flag, filterShown stays false and the sheet is toggled with
            // false.
            BindingAdapters.toggleNestedBottomSheet(this.scrollView, filterShown);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            this.switchView.setSelected(rating);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Attached only on a full rebind; the click reads the view model at tap time.
            this.actionButton.setOnClickListener(this.mCallback5);
        }
    }

    @Override // clicks.ClickListener.ClickCallback
    public final void onClick(int cause) {
        SearchViewModel cityViewModel = this.cityViewModel;
        boolean hasCityViewModelInstances = cityViewModel != null;
        // A tap with no view model set does nothing.
        if (hasCityViewModelInstances) {
            cityViewModel.applyFilters();
        }
    }
}
