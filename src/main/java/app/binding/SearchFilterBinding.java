/*
 * Binds a trip-filter form to a SearchViewModel. executeBindings reads the view model's search
 * field, the filter model of its Search value and its empty-state flag; it writes six
 * selected-filter strings into the inputs and passes the flag to the scroll sheet. Listeners on
 * those three observables, and the setter, set bits in dirtyFlags so that each pass touches only
 * the affected views. Each clickable view gets a ClickListener built with this binding and a case
 * number. onClick routes that number either to the view model or to the SearchView2 returned by
 * its getView.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import callback.ClickListener;
import adapters.TextBindingAdapter;
import app.trips.SearchView2;
import app.trips.SearchViewModel;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;

public final class SearchFilterBinding extends FilterFormBinding implements ClickListener.ClickCallback {

    /**
     * Bits are 0x1 filter model, 0x2 empty state, 0x4 search field, 0x8 searchFilter variable and
     * 0x10 full invalidation; the initial -1 is replaced when invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final ClickListener resetListener;
    public final ClickListener errorListener;
    public final ClickListener retryListener;
    public final ClickListener progressListener;
    public final ClickListener applyListener;
    public final ClickListener filterDialogListener;
    public final ClickListener navigateBackListener;
    public final ClickListener noResultsListener;
    /**
     * Only filterLabelTv is found by id, at slot 9; slots 0 to 8 hold the tagged views handed to
     * FilterFormBinding.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.filterLabelTv, 9);
    }

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 scroll, 1 reset text, 2 rating, 3 company, 4 boarding point, 5 trip class,
        // 6 boarding time, 7 payment method, 8 apply button.
        super(bindingComponent, root, (EditText) bindings[4], (EditText) bindings[6], (NestedScrollView) bindings[0], (EditText) bindings[5], (TextView) bindings[1], (EditText) bindings[3], (EditText) bindings[7], (EditText) bindings[2], (AppCompatButton) bindings[8]);

        this.dirtyFlags = -1;

        TextView filterLabelTv = (TextView) bindings[9];
        // Clears the tags that marked each view for binding in the layout.
        this.boardingPointInput.setTag(null);
        this.boardingTimeInput.setTag(null);
        this.formScroll.setTag(null);
        this.tripClassInput.setTag(null);
        this.resetText.setTag(null);
        this.companyInput.setTag(null);
        this.paymentMethodInput.setTag(null);
        this.ratingInput.setTag(null);
        this.applyButton.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.applyListener = new ClickListener(this, 8);
        // The listeners must exist before invalidateAll, because the pass it schedules carries bit
        // 0x10 and attaches them; each number is the onClick case that listener triggers.
        this.retryListener = new ClickListener(this, 6);
        this.errorListener = new ClickListener(this, 4);
        this.filterDialogListener = new ClickListener(this, 3);
        this.resetListener = new ClickListener(this, 1);
        this.progressListener = new ClickListener(this, 7);
        this.noResultsListener = new ClickListener(this, 5);
        this.navigateBackListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setSearchFilter(SearchViewModel searchFilter) {
        this.searchFilter = searchFilter;
        synchronized (this) {
            // Bit 0x8 lies inside both 0x1a and 0x1d, so a new view model refreshes both the input
            // texts and the sheet.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String boardingPropertyText = null;
        String boardingTimeText = null;
        boolean empty = false;

        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change that arrives mid-pass
            // sets new bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SearchViewModel searchFilter = this.searchFilter;
        String companyPropertyText = null;
        String paymentText = null;
        String tripClassPropertyText = null;
        String ratingFilterText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The empty-state path runs for bits 0x2, 0x8 or 0x10; a filter-model change (0x1)
            // skips it.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean emptyState = null;
                if (searchFilter != null) {
                    emptyState = searchFilter.emptyState;
                }
                // Slot 1 follows the current view model's emptyState, or is cleared when the view
                // model is null.
                this.updateRegistration(1, emptyState);
                if (emptyState != null) {
                    empty = emptyState.get();
                }
            }
            // The text path runs for bits 0x1, 0x4, 0x8 or 0x10; a change to the empty state alone
            // (0x2) leaves the inputs untouched.
            if ((dirtyFlags & 0x1dL) != 0) {

                ObservableField filter = null;
                if (searchFilter != null) {
                    filter = searchFilter.search;
                }
                // The search field is registered in slot 2 and its filter model in slot 0, so
                // replacing the Search value and changing the filter model both bring the texts
                // back here.
                this.updateRegistration(2, filter);

                Search searchObject = null;
                if (filter != null) {
                    searchObject = (Search) filter.get();
                }
                Search.FilterModel filterModel = null;
                if (searchObject != null) {
                    filterModel = searchObject.getFilterModel();
                }
                this.updateRegistration(0, filterModel);

                // With a null view model, Search value or filter model, all six strings stay null
                // and are still passed to setText below.
                if (filterModel != null) {
                    boardingPropertyText = filterModel.getSelectedBoardingPointsString();
                    ratingFilterText = filterModel.getSelectedRatingString();
                    companyPropertyText = filterModel.getSelectedCompaniesString();
                    tripClassPropertyText = filterModel.getSelectedTripClassesString();
                    paymentText = filterModel.getSelectedPaymentMethodsString();
                    boardingTimeText = filterModel.getSelectedBoardingTimesString();
                }
            }
        }
        // Listeners are attached only on a full invalidation (0x10), not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            // Cases attached: boarding point gets 4 (showError), boarding time 6 (onRetry), trip
            // class 5 (showNoResults), reset text 1 (reset), company 3 (showFilterDialog), payment
            // method 7 (showSearchProgress), rating 2 (navigateBack), apply button 8
            // (applyFilters).
            this.boardingPointInput.setOnClickListener(this.errorListener);
            this.boardingTimeInput.setOnClickListener(this.retryListener);
            this.tripClassInput.setOnClickListener(this.noResultsListener);
            this.resetText.setOnClickListener(this.resetListener);
            this.companyInput.setOnClickListener(this.filterDialogListener);
            this.paymentMethodInput.setOnClickListener(this.progressListener);
            this.ratingInput.setOnClickListener(this.navigateBackListener);
            this.applyButton.setOnClickListener(this.applyListener);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextBindingAdapter.setText(this.boardingPointInput, boardingPropertyText);
            TextBindingAdapter.setText(this.boardingTimeInput, boardingTimeText);
            TextBindingAdapter.setText(this.tripClassInput, tripClassPropertyText);
            TextBindingAdapter.setText(this.companyInput, companyPropertyText);
            TextBindingAdapter.setText(this.paymentMethodInput, paymentText);
            TextBindingAdapter.setText(this.ratingInput, ratingFilterText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // empty is false when the view model or its flag is null.
            BindingAdapters.toggleNestedBottomSheet(this.formScroll, empty);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x10, which every mask above includes, so the next
            // pass rebinds everything and reattaches the listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 filter model, 1 empty
        // state, 2 search field; any other slot falls through to false.
        switch (localFieldId) {
            case 0:
                return this.onChangeSearchFilterSearchOFilterModel((Search.FilterModel) object, fieldId);
            case 1:
                return this.onChangeSearchFilterEmptyState((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSearchFilterSearch((ObservableField) object, fieldId);
            default:
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is accepted, and it must be a SearchViewModel or the cast throws; other ids
        // return false.
        if (9 == variableId) {
            setSearchFilter((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeSearchFilterSearchOFilterModel(Search.FilterModel filterModel, int fieldId) {
        // Only field id 0, which notifyChange sends for a whole-object change, marks the filter
        // model dirty; the two handlers below use the same rule.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSearchFilterEmptyState(ObservableBoolean emptyState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSearchFilterSearch(ObservableField search, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId) {
        // Every case first reads searchFilter; while no view model is set, a click does nothing.
        switch (sourceId) {
            case 1: {
                SearchViewModel searchFilterObj = this.searchFilter;
                boolean searchFilterJavaLangObjectNull = (searchFilterObj) != null;
                if (searchFilterJavaLangObjectNull) {
                    // Case 1 (reset text) puts allTrips back into filteredTrips, then calls
                    // notifyChange explicitly, because ObservableField.set sends no notification
                    // when the new value is the reference it already holds.
                    ObservableField searchFilterSearch = searchFilterObj.filteredTrips;
                    searchFilterSearch.set(searchFilterObj.allTrips);
                    searchFilterSearch.notifyChange();
                    // The filters are reset only after the list has been restored.
                    searchFilterObj.resetFilters();
                }
                break;
            }
            case 2: {
                // Cases 2 to 7 cast getView() to SearchView2, so a view of any other type throws
                // ClassCastException; each case then makes one call on that view.
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).navigateBack();
                }
                break;
            }
            case 3: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).showFilterDialog();
                }
                break;
            }
            case 4: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).showError();
                }
                break;
            }
            case 5: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).showNoResults();
                }
                break;
            }
            case 6: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).onRetry();
                }
                break;
            }
            case 7: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    ((SearchView2) viewModelObj.getView()).showSearchProgress();
                }
                break;
            }
            case 8: {
                SearchViewModel viewModelObj = this.searchFilter;
                boolean viewModelJavaLangObjectNull = (viewModelObj) != null;
                if (viewModelJavaLangObjectNull) {
                    // Case 8 (apply button) calls the view model itself rather than its view.
                    viewModelObj.applyFilters();
                }
                break;
            }
            default:
                break;
        }
    }
}
