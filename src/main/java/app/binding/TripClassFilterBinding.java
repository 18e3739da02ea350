/*
 * Binds a SearchViewModel to a filter sheet that holds a trip-class list and an apply button.
 * setSearchFilter stores the model and sets bit 0x8. executeBindings then registers the search
 * field in slot 2, the FilterModel of its current value in slot 0 and the loading flag in slot 1,
 * so their changes come back as dirty bits through onFieldChange. Each pass sends the loading
 * state to BindingAdapters.toggleBottomSheet and sends the tripClassesAdapter and the filter
 * model's trip classes to bindCheckableList. A click signals the search field and then calls
 * onTripClassesFilterApplied on the navigator.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BindingAdapters;
import app.ui.binding.BoardingTimeAdapter;
import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;
import app.trips.SearchViewModel;

import java.util.List;

public final class TripClassFilterBinding extends SearchResultsBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // filterLabelTv is placed at index 3 of the four binding entries, without a binding
        // expression of its own.
        sViewsWithIds.put(R.id.filterLabelTv, 3);
    }

    /**
     * Callback with source id 1, routed to onClick. It is built once in the constructor and
     * attached to the button only on a full rebind.
     */
    public final ClickListener mCallback0;
    public TripClassFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TripClassFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the container, 1 the RecyclerView and 2 the button. The superclass takes them
        // in container, button, list order.
        super(root
            , (LinearLayout) bindings[0]
            , (AppCompatButton) bindings[2]
            , (RecyclerView) bindings[1]
            , bindingComponent
            );
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first pass computes every value
        // and attaches the click callback.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask below, so a full rebind refreshes the list, the loading
            // state and the listener.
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
        // Slot numbers come from executeBindings: 0 is the FilterModel, 1 is loading and 2 is the
        // search field. fieldId 0 marks a whole-object change, and true tells the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((Search.FilterModel) object, fieldId);
            case 1 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSearch((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(Search.FilterModel FilterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(androidx.databinding.ObservableField Search, int fieldId) {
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
        synchronized(this) {
            // Read and cleared under the lock, so a change made while this runs sets new bits and
            // is picked up on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel filter = searchFilter;
        boolean anyLoading = false;
        ObservableBoolean loading = null;
        BoardingTimeAdapter classAdapter = null;
        List tripClasses = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d is made of 0x1, 0x4, 0x8 and 0x10. The loading bit is absent, so a loading
            // change skips the list rebind.
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField search = null;
                if (filter != null) {
                    // read filter.tripClassesAdapter
                    classAdapter = filter.tripClassesAdapter;
                    // read filter.search
                    search = filter.search;
                }
                // Because the search field is registered, replacing its value triggers a pass that
                // re-registers slot 0 on the new value's FilterModel.
                updateRegistration(2, search);

                Search searchValue = null;
                if (search != null) {
                    searchValue = (Search) search.get();
                }
                Search.FilterModel filterModel = null;
                if (searchValue != null) {
                    // read search.o.getFilterModel()
                    filterModel = searchValue.getFilterModel();
                }
                // With a null search value the slot is cleared and tripClasses stays null. That
                // null is passed as it is to bindCheckableList.
                updateRegistration(0, filterModel);

                if (filterModel != null) {
                    // read filterModel.getTripClasses()
                    tripClasses = filterModel.getTripClasses();
                }
            }
            // 0x1a is made of 0x2, 0x8 and 0x10. A null model or a null loading field yields
            // false.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (filter != null) {
                    // read filter.loading
                    loading = filter.loading;
                }
                updateRegistration(1, loading);

                if (loading != null) {
                    // read loading.o
                    anyLoading = loading.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.toggleBottomSheet(this.container, anyLoading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            BindingAdapters.bindCheckableList(this.recyclerView, classAdapter, tripClasses);
        }
        // The callback object is fixed, so it is attached only when every binding is refreshed.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback0);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        SearchViewModel searchFilter = this.searchFilter;
        boolean searchFilterJavaLangObjectNull = false;

        searchFilterJavaLangObjectNull = (searchFilter) != (null);
        // A click with no model bound has no effect.
        if (searchFilterJavaLangObjectNull) {
            // The search field is notified first, which marks its observers dirty, this binding
            // among them. Only then is the navigator told the trip-class filter was applied.
            searchFilter.search.notifyChange();
            searchFilter.getNavigator().onTripClassesFilterApplied();
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 is the only variable accepted. Any other id returns false.
        if (9 == variableId) {
            setSearchFilter((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSearchFilter(SearchViewModel searchFilter) {
        // Bit 0x8 appears in every mask, so the next pass reads the adapter, search, filter model
        // and loading again from the new model.
        this.searchFilter = searchFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter model
        flag 1 (0x2L): loading
        flag 2 (0x4L): search
        flag 3 (0x8L): searchFilter
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
