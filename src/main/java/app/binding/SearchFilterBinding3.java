package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Search;

import adapters.BindingAdapters;
import adapters.BoardingTimeAdapter;
import callback.ClickListener;
import tags.BindingTags;
import app.trips.SearchViewModel;

import java.util.List;

public final class SearchFilterBinding3 extends SheetListBinding implements ClickListener.ClickCallback {
    public static final SparseIntArray filterViewIds = new SparseIntArray();
    // Bits 0-2 mark changed observables, bit 3 the view model, bit 4 a full rebind.
    public long dirtyFlags = -1L;
    public final ClickListener filterClickListener;

    static {
        filterViewIds.put(R.id.filterLabelTv, 3);
    }

    public SearchFilterBinding3(e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.r(bindingComponent, view, 4, null, filterViewIds));
    }

    private SearchFilterBinding3(e_2 bindingComponent, View view, Object[] bindings) {
        super(view, (LinearLayout) bindings[0], (AppCompatButton) bindings[2], (RecyclerView) bindings[1], bindingComponent);
        this.containerLayout.setTag(null);
        this.listView.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        this.filterClickListener = new ClickListener(this, 1);
        this.l();
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(9);
        this.v();
    }

    @Override
    public final void onClick(int sourceId) {
        SearchViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.search.notifyChange();
            viewModel.getNavigator().onApplyFilter();
        }
    }

    @Override
    public final void b() {
        long flags;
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
            if ((flags & 0x1dL) != 0L) {
                i_2 search;
                if (viewModel != null) {
                    adapter = viewModel.boardingPointsAdapter;
                    search = viewModel.search;
                } else {
                    adapter = null;
                    search = null;
                }
                A(2, search);
                Search searchValue;
                if (search != null) {
                    searchValue = (Search) search.o;
                } else {
                    searchValue = null;
                }
                Search.FilterModel filterModel;
                if (searchValue != null) {
                    filterModel = searchValue.getFilterModel();
                } else {
                    filterModel = null;
                }
                A(0, filterModel);
                boardingPoints = filterModel != null ? filterModel.getBoardingPoints() : null;
            } else {
                adapter = null;
                boardingPoints = null;
            }
            if ((flags & 0x1aL) != 0L) {
                if (viewModel != null) {
                    filterVisibleState = viewModel.filterVisible;
                }
                A(1, filterVisibleState);
                if (filterVisibleState != null) {
                    filterVisible = filterVisibleState.o;
                }
            }
        } else {
            boardingPoints = null;
        }
        if ((flags & 0x1aL) != 0L) {
            BindingAdapters.setVisible(this.containerLayout, filterVisible);
        }
        if ((flags & 0x1dL) != 0L) {
            BindingAdapters.setItems(this.listView, adapter, boardingPoints);
        }
        if ((flags & 0x10L) != 0L) {
            this.actionButton.setOnClickListener(this.filterClickListener);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onFilterModelChanged((Search.FilterModel) object, fieldId);
            case 1:
                return this.onFilterVisibleChanged((ObservableBoolean) object, fieldId);
            case 2:
                return this.onSearchChanged((i_2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean z(int variableId, Object value) {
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

    private boolean onSearchChanged(i_2 search, int fieldId) {
        boolean changed;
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
