/*
 * Binds a SearchItem to a search layout made of a container, a search field and a RecyclerView.
 * The item's stations list and loading flag are observed in slots 0 and 1 and mark bits 1 and 2,
 * setItem marks bit 4 and invalidateAll marks bit 8. executeBindings passes the list and adapter
 * to BindingAdapters.bindCityList, the loading value to toggleBottomSheet on the container, and
 * the item's text watcher to the search field. Each of these runs only when its bits are set.
 */
package app.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.home.CityAdapter;
import app.ui.transit.SearchItem;
import app.ui.binding.BindingAdapters;

public final class SuggestionsBinding extends SearchListBinding {

    public long dirtyFlags = -1L;

    public SuggestionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SuggestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 is the container, 1 the search field and 2 the recycler
        // view.
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (EditText) bindings[1]);
        container.setTag(null);
        recyclerView.setTag(null);
        searchField.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (9 == variableId) {
            setItem((SearchItem) value);
            handled = true;
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(SearchItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean visible = false;
        CityAdapter adapter = null;
        List list = null;
        TextWatcher listener = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchItem item = this.item;
        // Masks are 13 = 8|4|1 for the list, 14 = 8|4|2 for loading and 12 = 8|4 for the watcher;
        // e.g. a stations update gives flags 1, so only bindCityList runs.
        if ((flags & 15L) != 0L) {
            if ((flags & 13L) != 0L) {
                ObservableField stations = null;
                if (item != null) {
                    stations = item.stations;
                    adapter = item.adapter;
                }
                updateRegistration(0, stations);
                // The raw ObservableField value is cast to List without a check; a null field or
                // item passes null along with a null adapter.
                list = stations != null ? (List) stations.get() : null;
            }
            if ((flags & 14L) != 0L) {
                ObservableBoolean loading = null;
                if (item != null) {
                    loading = item.loading;
                }
                updateRegistration(1, loading);
                // visible stays false when the item or its loading field is null, so the sheet is
                // toggled off in that case.
                if (loading != null) {
                    visible = loading.get();
                }
            }
            if ((flags & 12L) != 0L) {
                if (item != null) {
                    listener = item.textWatcher;
                }
            }
        }
        if ((flags & 14L) != 0L) {
            BindingAdapters.toggleBottomSheet(container, visible);
        }
        if ((flags & 13L) != 0L) {
            BindingAdapters.bindCityList(recyclerView, adapter, list);
        }
        // Runs for a new item or a full rebind; addTextChangedListener adds to the field's
        // watchers rather than replacing them, and a null item passes a null watcher.
        if ((flags & 12L) != 0L) {
            searchField.addTextChangedListener(listener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeItemStations((ObservableField) object, fieldId);
            case 1:
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemStations(ObservableField item, int fieldId) {
        // Only field id 0, the whole-value change that ObservableField reports on set, marks the
        // list dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemLoading(ObservableBoolean item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return false;
    }
}
