/*
 * Binds a bottom-sheet list of payment methods to a RechargePresenter. The presenter's methods
 * list fills its PaymentMethodAdapter, which is shown in the RecyclerView, and its loading flag
 * drives BindingAdapters.toggleBottomSheet on the container. setServices and the observers on the
 * methods field and the loading flag set bits in mDirtyFlags and request a rebind; executeBindings
 * consumes those bits and updates only the parts whose masks match.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.R;

import app.recharge.PaymentMethodAdapter;
import app.subscription.RechargePresenter;
import app.ui.binding.BindingAdapters;

import java.util.List;

public final class TripListBinding2 extends ServiceListBinding {
  /**
   * Only infoTv needs an id lookup, at slot 2; slots 0 and 1, the container and the list, are
   * bound views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.infoTv, 2);
  }

  /**
   * Bits: 0x1 methods, 0x2 loading, 0x4 a new presenter, 0x8 a full invalidation.
   */
  public long mDirtyFlags;

  public TripListBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TripListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ServiceListBinding takes the root first and the binding component last, unlike the other
    // bindings here.
    super(root
        ,(LinearLayout) bindings[0]
        ,(RecyclerView) bindings[1]
        ,bindingComponent);
    this.mDirtyFlags = -1L;
    // view with an id but without bound expressions
    TextView infoTv = (TextView) bindings[2];
    this.container.setTag(null);
    this.servicesList.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
    if (9 == variableId) {
      setServices((RechargePresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 is in both masks 0xd and 0xe, so the first pass binds both the list and the sheet
      // state.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeServicesMethods((ObservableField) object, fieldId);
      case 1 :
        return onChangeServicesLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServicesMethods(ObservableField ServicesMethods, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeServicesLoading(ObservableBoolean ServicesLoading, int fieldId) {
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
    RechargePresenter services = this.services;
    // Without a presenter or a loading flag this stays false, and that false is what
    // toggleBottomSheet receives.
    boolean servicesLoadingGet = false;
    ObservableBoolean servicesLoading = null;
    PaymentMethodAdapter servicesAdapter = null;
    List servicesMethodsGet;
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x8|0x4|0x1: the list is rebound on a new presenter or a methods change, but not on
      // a loading change.
      if ((dirtyFlags & 0xdL) != 0) {
        ObservableField servicesMethods;
        if (services != null) {
          servicesMethods = services.methods;
          servicesAdapter = services.adapter;
        } else {
          servicesMethods = null;
          servicesAdapter = null;
        }
        // Ties slot 0's observer to the current presenter's methods field, so later changes to it
        // set bit 0x1.
        updateRegistration(0, servicesMethods);
        servicesMethodsGet = servicesMethods != null ? (List) servicesMethods.get() : null;
      } else {
        servicesMethodsGet = null;
        servicesAdapter = null;
      }
      // 0xe is 0x8|0x4|0x2: the sheet state follows a new presenter or a loading change.
      if ((dirtyFlags & 0xeL) != 0) {
        if (services != null) {
          servicesLoading = services.loading;
        }
        updateRegistration(1, servicesLoading);
        if (servicesLoading != null) {
          servicesLoadingGet = servicesLoading.get();
        }
      }
    } else {
      servicesMethodsGet = null;
    }
    if ((dirtyFlags & 0xeL) != 0) {
      BindingAdapters.toggleBottomSheet(this.container, servicesLoadingGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The adapter is set again and its items are replaced in place: clear, then addAll with the
      // current methods, then notifyDataSetChanged redraws every row; for example, methods going
      // from three entries to two leave exactly those two.
      this.servicesList.setAdapter(servicesAdapter);
      List adapterItems = servicesAdapter.items;
      adapterItems.clear();
      adapterItems.addAll(servicesMethodsGet);
      servicesAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public final void setServices(RechargePresenter Services) {
    // 0x4 is in both masks, so a new presenter rebinds the list and the sheet state.
    this.services = Services;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
}
