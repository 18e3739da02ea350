/*
 * Binds a city filter panel: a container whose bottom sheet follows filterState.allListEmpty, a
 * list given either the checked or the unchecked adapter and city list, and a search field given
 * the matching text watcher. The `selected` variable picks which set is used, and filterState (a
 * RechargePresenter) supplies the observables, adapters and watchers. Setters and observable
 * callbacks OR bits into mDirtyFlags. executeBindings swaps those bits for zero under the lock,
 * reads and re-registers only what the chosen branch needs, and then applies the results to the
 * three views.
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

import app.ui.binding.BindingAdapters;
import app.subscription.RechargePresenter;
import app.ui.home.CityAdapter;

import java.util.List;

public final class PassengerFormBinding extends FilterFieldsBinding {

  // dirty flag bits: 0x1-0x4 observed fields, 0x8/0x10 variables, 0x20 all, higher bits branch choices
  public long mDirtyFlags = -1L;

  public PassengerFormBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings finds 3 views: index 0 the container, 1 the search field and 2 the list,
    // matching the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private PassengerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[2]
        , (EditText) bindings[1]
        );
    this.container.setTag(null);
    this.tripsList.setTag(null);
    this.searchField.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 is in the masks 0x3d, 0x32 and 0x38, so the first pass sets the bottom sheet, the
      // list and the search watcher.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slots match the updateRegistration calls in executeBindings: 0 checkedCities, 1
    // allListEmpty, 2 uncheckedCities. fieldId 0 in the handlers is the "all properties" change.
    switch (localFieldId) {
      case 0 :
        return onChangeCheckedCities((ObservableField) object, fieldId);
      case 1 :
        return onChangeAllListEmpty((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeUncheckedCities((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCheckedCities(ObservableField checkedCities, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAllListEmpty(ObservableBoolean allListEmpty, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUncheckedCities(ObservableField uncheckedCities, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 5 is the selected flag and id 9 the filter state. Any other id returns false.
    if (5 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (9 == variableId) {
      setFilterState((RechargePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      // 0x8 is in 0x3d and 0x38 but not in 0x32, so switching the selection rebinds the list and
      // the search watcher but leaves the bottom sheet alone.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setFilterState(RechargePresenter filterState) {
    this.filterState = filterState;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Boolean selected = this.selected;
    boolean selectedBoolean = false;
    final RechargePresenter filterState = this.filterState;
    ObservableBoolean filterStateAllListEmptyObs = null;
    boolean filterStateAllListEmpty = false;
    ObservableField observableCheckedCities = null;
    ObservableField observableUncheckedCities = null;
    CityAdapter filterStateUncheckedAdapter = null;
    List filterStateCheckedCities = null;
    TextWatcher filterStateSearchCheckedListener = null;
    List filterStateUncheckedCities = null;
    CityAdapter filterStateCheckedAdapter = null;
    TextWatcher filterStateSearchUncheckedListener = null;

    // 0x3d covers the two city lists, the selection, the filter state and a full rebind, which is
    // everything the list depends on. A null selected is treated as false, so the unchecked set is
    // shown.
    if ((dirtyFlags & 0x3dL) != 0) {
      if (selected != null) {
        // read selected
        selectedBoolean = selected;
      }
      // Branch bits: 0x80 checked adapter and 0x800 checked cities, or 0x40 unchecked adapter and
      // 0x400 unchecked cities. Only the chosen set is fetched and registered below.
      if(selectedBoolean) {
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x800L;
      }
      else {
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x400L;
      }
      // The watcher branch bit (0x200 checked, 0x100 unchecked) is added only for selection,
      // filter-state or full changes. For example, a checkedCities change alone (0x1) gives 0x1 &
      // 0x38 == 0, so no watcher is read or added.
      if ((dirtyFlags & 0x38L) != 0) {
        if(selectedBoolean) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
    }
    // 0x32 covers an allListEmpty change, a new filter state and a full rebind.
    if ((dirtyFlags & 0x32L) != 0) {

        if (filterState != null) {
          // read filterState.allListEmpty
          filterStateAllListEmptyObs = filterState.allListEmpty;
        }
      // When filterState is null this registers null, which detaches whatever slot 1 observed
      // before.
      updateRegistration(1, filterStateAllListEmptyObs);

        if (filterStateAllListEmptyObs != null) {
          filterStateAllListEmpty = filterStateAllListEmptyObs.get();
        }
    }
    // 0xfc0 spans all six branch bits from 0x40 to 0x800, so this block runs whenever the 0x3d
    // block ran.
    if ((dirtyFlags & 0xfc0L) != 0) {

        // read filterState.searchUncheckedObs
        filterStateSearchUncheckedListener = (((dirtyFlags & 0x100L) != 0) && filterState != null) ? filterState.searchUncheckedObs : null;
        // read filterState.uncheckedAdapter
        filterStateUncheckedAdapter = (((dirtyFlags & 0x40L) != 0) && filterState != null) ? filterState.uncheckedAdapter : null;
        // Only the shown list is observed. With selected true, slot 0 is pointed at checkedCities
        // and slot 2 is left as it was on this pass.
        if ((dirtyFlags & 0x800L) != 0) {

                if (filterState != null) {
                  // read filterState.checkedCities
                  observableCheckedCities = filterState.checkedCities;
                }
              updateRegistration(0, observableCheckedCities);

                if (observableCheckedCities != null) {
                  filterStateCheckedCities = (List) observableCheckedCities.get();
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (filterState != null) {
                  // read filterState.uncheckedCities
                  observableUncheckedCities = filterState.uncheckedCities;
                }
              updateRegistration(2, observableUncheckedCities);

                if (observableUncheckedCities != null) {
                  filterStateUncheckedCities = (List) observableUncheckedCities.get();
                }
        }
        // read filterState.checkedAdapter
        filterStateCheckedAdapter = (((dirtyFlags & 0x80L) != 0) && filterState != null) ? filterState.checkedAdapter : null;
        // read filterState.searchCheckedObs
        filterStateSearchCheckedListener = (((dirtyFlags & 0x200L) != 0) && filterState != null) ? filterState.searchCheckedObs : null;
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // filterStateAllListEmpty stays false when filterState or its observable is null.
      BindingAdapters.toggleBottomSheet(this.container, filterStateAllListEmpty);
    }
    if ((dirtyFlags & 0x3dL) != 0) {
      // The adapter and the city list come from the same branch, so the list never mixes checked
      // and unchecked data.
      BindingAdapters.bindCheckableList(this.tripsList, selectedBoolean ? filterStateCheckedAdapter : filterStateUncheckedAdapter, selectedBoolean ? filterStateCheckedCities : filterStateUncheckedCities);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The watcher comes from the same checked or unchecked set that the list was just given.
      this.searchField.addTextChangedListener(selectedBoolean ? filterStateSearchCheckedListener : filterStateSearchUncheckedListener);
    }
  }
}
