/*
 * Binds a company list to a RechargePresenter: the presenter's companies list is copied into its
 * companyAdapter, which is set on the RecyclerView, and its loading flag is passed with the
 * container to BindingAdapters.toggleBottomSheet. Observers on companies and loading set bits in
 * mDirtyFlags, and executeBindings refreshes only the part whose inputs changed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.BindingAdapters;
import app.subscription.CompanyListAdapter;
import app.subscription.RechargePresenter;

public final class TripListBinding3 extends ListContentBinding {
  /**
   * Bits: 0x1 companies field, 0x2 loading flag, 0x4 viewModel, 0x8 full invalidation.
   */
  public long mDirtyFlags;

  public TripListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TripListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.recycler.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 lies in both 0xd and 0xe, so a full invalidation refreshes the list and the loading
      // state.
      mDirtyFlags = 0x8L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted, through setViewModel; other ids return false.
    if (9 == variableId) {
      setViewModel((RechargePresenter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(RechargePresenter viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both masks, so a new presenter rereads companies, adapter and loading.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is companies and slot 1 loading, matching updateRegistration below; only fieldId 0
    // sets a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompanies((androidx.databinding.ObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompanies(androidx.databinding.ObservableField ViewModelCompanies,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RechargePresenter viewModel = this.viewModel;
    androidx.databinding.ObservableField viewModelCompanies = null;
    List viewModelCompaniesGet = null;
    CompanyListAdapter viewModelCompanyAdapter = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd (companies, viewModel, full) leaves out loading, so a loading-only change skips the
        // list work; 0xe does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCompanies = viewModel.companies;
                viewModelCompanyAdapter = viewModel.companyAdapter;
            }
            updateRegistration(0, viewModelCompanies);


            if (viewModelCompanies != null) {
                viewModelCompaniesGet = (List) viewModelCompanies.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // A null presenter or flag passes false.
        BindingAdapters.toggleBottomSheet(this.container, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // A null list leaves the recycler and adapter untouched. With a list, companyAdapter must
        // be non-null, because its items are used directly. For example, an adapter with 3 old
        // items and a new list of 5 ends with those 5, and then refresh is called.
        if (viewModelCompaniesGet != null) {
            this.recycler.setAdapter(viewModelCompanyAdapter);
            // replace the adapter's items in place
            List adapterItems = viewModelCompanyAdapter.items;
            adapterItems.clear();
            adapterItems.addAll(viewModelCompaniesGet);
            viewModelCompanyAdapter.refresh();
        }
    }
  }
}
