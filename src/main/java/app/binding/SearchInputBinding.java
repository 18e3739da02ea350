/*
 * Binds a city search box: an EditText, a RecyclerView of cities and a container toggled as a
 * bottom sheet while loading. The selected flag picks the origin or the destination side of the
 * home view model, and that side's adapter, city list and text watcher are the ones bound. Setters
 * and observable changes set dirty bits. executeBindings derives branch bits from selected and
 * reads only the chosen side's values.
 */
package app.binding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.BindingAdapters;
import app.ui.home.CityAdapter;
import app.ui.home.HomeViewModel;

public final class SearchInputBinding extends SearchBarBinding {
    // views of SearchBarBinding under the names this binding reads
    public final EditText searchTitle = searchInput;
    /**
     * Bits: 0x1 origin cities, 0x2 loading, 0x4 destination cities, 0x8 selected, 0x10 item, 0x20
     * full rebind. 0x40 to 0x800 are branch bits set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void setItem(HomeViewModel item) {
        this.item = item;
        synchronized (this) {
            // Item uses id 9 and selected uses id 5, the two ids setVariable accepts.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    public SearchInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // Takes the views found by mapBindings so they can be handed to the base class.
    private SearchInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[0], (RecyclerView) bindings[2],
                (EditText) bindings[1]);
        this.listContainer.setTag(null);
        this.boardingRecycler.setTag(null);
        this.searchTitle.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int status) {
        // Slots 0 to 2 hold the observables registered in executeBindings: origin cities, the
        // loading flag and destination cities.
        switch (index) {
            case 0:
                return onChangeItemOriginCities((ObservableField) o, status);
            case 1:
                return onChangeItemIsLoading((ObservableBoolean) o, status);
            case 2:
                return onChangeItemDestinationCities((ObservableField) o, status);
        }
        return false;
    }

    private boolean onChangeItemOriginCities(ObservableField itemOriginCities, int status) {
        // Only the whole-object id 0 counts; other ids return false, as in the two handlers below.
        if (status == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemIsLoading(ObservableBoolean itemIsLoading, int status) {
        if (status != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeItemDestinationCities(ObservableField itemDestinationCities, int status) {
        if (status == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object o) {
        if (5 == id) {
            setSelected((Boolean) o);
        } else if (9 == id) {
            setItem((HomeViewModel) o);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean selected = this.selected;
        HomeViewModel item = this.item;
        // 0x3d is every input bit except loading (0x2), which only affects the container.
        long selectionDirty = dirtyFlags & 0x3dL;
        boolean flag1;
        if (selectionDirty != 0L) {
            // A null selection counts as false, so the destination side is used.
            if (selected == null) {
                flag1 = false;
            } else {
                flag1 = selected;
            }
            if (selectionDirty != 0L) {
                // True sets 0x80 and 0x800 (origin adapter and cities); false sets 0x40 and 0x400
                // (destination).
                if (flag1) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                }
            }
            // Watcher bits 0x200 and 0x100 are set only when selected, item or a full rebind is
            // dirty, so a change to a city list alone binds no watcher.
            if ((dirtyFlags & 0x38L) != 0L) {
                if (flag1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            flag1 = false;
        }
        // 0x32 covers loading, item and full rebind.
        long loadingDirty = dirtyFlags & 0x32L;
        boolean loading;
        if (loadingDirty != 0L) {
            ObservableBoolean itemIsLoading = item != null ? item.isLoading : null;
            updateRegistration(1, itemIsLoading);
            loading = itemIsLoading != null ? itemIsLoading.get() : false;
        } else {
            loading = false;
        }
        TextWatcher destinationWatcher;
        CityAdapter destinationAdapter;
        List originCities;
        List destinationCities;
        CityAdapter originAdapter;
        TextWatcher originWatcher;
        if ((dirtyFlags & 0xfc0L) != 0L) {
            destinationWatcher = (dirtyFlags & 0x100L) != 0L && item != null ? item.destinationWatcher : null;
            destinationAdapter = (dirtyFlags & 0x40L) != 0L && item != null ? item.destinationAdapter : null;
            if ((dirtyFlags & 0x800L) != 0L) {
                // Only the chosen side's list is registered: slot 0 for origin, slot 2 for
                // destination.
                ObservableField itemOriginCities = item != null ? item.originCities : null;
                updateRegistration(0, itemOriginCities);
                originCities = itemOriginCities != null ? (List) itemOriginCities.get() : null;
            } else {
                originCities = null;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                ObservableField itemDestinationCities = item != null ? item.destinationCities : null;
                updateRegistration(2, itemDestinationCities);
                destinationCities = itemDestinationCities != null ? (List) itemDestinationCities.get() : null;
            } else {
                destinationCities = null;
            }
            originAdapter = (dirtyFlags & 0x80L) != 0L && item != null ? item.originAdapter : null;
            originWatcher = (dirtyFlags & 0x200L) != 0L && item != null ? item.originWatcher : null;
        } else {
            originWatcher = null;
            destinationWatcher = null;
            originCities = null;
            destinationAdapter = null;
            destinationCities = null;
            originAdapter = null;
        }
        long listDirty = 0x3dL & dirtyFlags;
        CityAdapter shownAdapter;
        List shownCities;
        if (listDirty != 0L) {
            // Example: selected true with a new item (0x10) gives 0x80, 0x800 and 0x200. The
            // recycler then gets the origin adapter and origin cities, and the input gets the
            // origin watcher.
            shownAdapter = flag1 ? originAdapter : destinationAdapter;
            shownCities = flag1 ? originCities : destinationCities;
        } else {
            shownAdapter = null;
            shownCities = null;
        }
        long watcherDirty = dirtyFlags & 0x38L;
        TextWatcher shownWatcher;
        if (watcherDirty != 0L) {
            shownWatcher = flag1 ? originWatcher : destinationWatcher;
        } else {
            shownWatcher = null;
        }
        if (loadingDirty != 0L) {
            BindingAdapters.toggleBottomSheet(listContainer, loading);
        }
        if (listDirty != 0L) {
            BindingAdapters.bindCityList(boardingRecycler, shownAdapter, shownCities);
        }
        if (watcherDirty != 0L) {
            this.searchTitle.addTextChangedListener(shownWatcher);
        }
    }
}
