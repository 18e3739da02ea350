/*
 * Binds a search filter sheet to a SearchViewModel. The view model's search field, the FilterModel
 * inside the current Search and the emptyState flag are each observed, and their changes set bits.
 * executeBindings uses those bits to rebind the company checklist, toggle the container and attach
 * the action button listener. setViewModel marks bit 8, which is in every mask, so a new model
 * refreshes everything. A tap on the button notifies the search field and then asks the view
 * model's handler to search.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;

import app.ui.binding.BindingAdapters;
import app.ui.binding.BoardingTimeAdapter;
import callback.ClickListener;
import app.trips.SearchViewModel;

import java.util.List;

public final class SearchFilterBinding6 extends ActionListSecondBinding implements ClickListener.Listener {
    public static SparseIntArray viewIds;
    // Pending change bits, one per observed field or variable; 16 marks a full rebind.
    public long dirtyFlags;
    public final ClickListener clickHandler;

    static {
        // Only filterLabelTv is tagged, in slot 3. Slots 0 to 2 are the container, list and button
        // that the constructor unpacks, four slots in all.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.filterLabelTv, 3);
        SearchFilterBinding6.viewIds = viewIds;
    }

    public SearchFilterBinding6(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, viewIds));
    }

    private SearchFilterBinding6(DataBindingComponent bindings, View root, Object[] views) {
        // Arguments follow ActionListSecondBinding's order: root, container (slot 0), button (slot
        // 2), list (slot 1), then the component.
        super(root, (LinearLayout) views[0], (AppCompatButton) views[2], (RecyclerView) views[1], bindings);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // notifyChange reaches the observer registered on search under local id 2, which marks
            // bit 4 so the checklist is rebound from the current filter. Only after that does the
            // handler's search run.
            viewModel.search.notifyChange();
            viewModel.getHandler().search();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.viewModel;
        boolean emptyState = false;
        ObservableBoolean emptyStateField = null;
        BoardingTimeAdapter companiesAdapter = null;
        List companies;
        // Bits: 1 filter model, 2 emptyState, 4 search field, 8 view model, 16 full rebind. 29 is
        // 16|8|4|1 and drives the checklist; 26 is 16|8|2 and drives the container. For example,
        // emptyState changing alone gives flags 2, so only toggleBottomSheet runs and the
        // companies are not read again.
        if ((dirtyFlags & 31) != 0L) {
            if ((dirtyFlags & 29) != 0L) {
                ObservableField<Search> searchField;
                if (viewModel != null) {
                    companiesAdapter = viewModel.companies;
                    searchField = viewModel.search;
                } else {
                    companiesAdapter = null;
                    searchField = null;
                }
                // The field itself is observed under id 2, and the FilterModel of its current
                // Search under id 0. When a new Search is set, the next pass moves the id 0
                // observer to the new Search's FilterModel.
                this.updateRegistration(2, searchField);
                Search search = searchField != null ? searchField.get() : null;
                Search.FilterModel filterModel = search != null ? search.getFilterModel() : null;
                this.updateRegistration(0, filterModel);
                companies = filterModel != null ? filterModel.getCompanies() : null;
            } else {
                companiesAdapter = null;
                companies = null;
            }
            if ((dirtyFlags & 26) != 0L) {
                if (viewModel != null) {
                    emptyStateField = viewModel.emptyState;
                }
                // Registering null when there is no view model drops the old observer; emptyState
                // then stays false.
                this.updateRegistration(1, emptyStateField);
                if (emptyStateField != null) {
                    emptyState = emptyStateField.get();
                }
            }
        } else {
            companies = null;
        }
        if ((dirtyFlags & 26) != 0L) {
            // With no view model or no flag, toggleBottomSheet still runs, with false.
            BindingAdapters.toggleBottomSheet(this.container, emptyState);
        }
        if ((dirtyFlags & 29) != 0L) {
            // The adapter is null without a view model, and companies is null without a Search or
            // FilterModel; both are passed together.
            BindingAdapters.bindCheckableList(this.recyclerView, companiesAdapter, companies);
        }
        if ((dirtyFlags & 16) != 0L) {
            this.actionButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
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
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // Local ids: 0 FilterModel, 1 emptyState, 2 search field. Each reacts only to bindingId 0,
        // and the cast throws ClassCastException for an object of another type.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    object = (ObservableField) object;
                    if (bindingId != 0) return false;
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
            } else {
                object = (ObservableBoolean) object;
                if (bindingId != 0) return false;
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
        } else {
            object = (Search.FilterModel) object;
            if (bindingId != 0) return false;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        if (9 == variableId) {
            this.setViewModel((SearchViewModel) object);
            return true;
        }
        return false;
    }
}
