package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import common.BindingAdapters;
import app.subscription.CompanyListAdapter;
import subscription.SubscriptionViewModel;
import tags.BindingTags;

public final class TripListBinding3 extends ListContentBinding {
  public long mDirtyFlags;

  public TripListBinding3(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 2, null, null));
  }

  private TripListBinding3(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.container.setTag(null);
    this.recycler.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    l();
  }

  @Override
  public final void l() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    v();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean z(int variableId, Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setViewModel((SubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(SubscriptionViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    v();
  }

  @Override
  public final boolean s(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompanies((androidx.databinding.i_2) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompanies(androidx.databinding.i_2 ViewModelCompanies,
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
  public final void b() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscriptionViewModel viewModel = this.viewModel;
    androidx.databinding.i_2 viewModelCompanies = null;
    List viewModelCompaniesGet = null;
    CompanyListAdapter viewModelCompanyAdapter = null;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelCompanies = viewModel.companies;
                viewModelCompanyAdapter = viewModel.companyAdapter;
            }
            A(0, viewModelCompanies);


            if (viewModelCompanies != null) {
                viewModelCompaniesGet = (List) viewModelCompanies.o;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                A(1, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.o;
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdapters.setLoading(this.container, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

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
