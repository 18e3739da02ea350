/*
 * Binds a service description screen to a ServiceViewModel and shows the description of its
 * observable StaticInfo as HTML in titleView. setVariable stores the view model, and
 * onChangeStaticInfo reacts when the StaticInfo field changes. Each sets a dirty bit and leads to
 * a rebind, after which executeBindings reads the current value and rewrites the text.
 */
package app.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.StaticInfo;

import termsmodel.ServiceViewModel;

public final class ServiceDescriptionBinding extends BaseItemBinding {
  public static final SparseIntArray viewIndexMap;

  static {
    // Gives the two guideline IDs slots 4 and 5, after the tagged views at 0 to 3. mapBindings
    // needs their positions, but no field keeps them.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.serviceAct_endGl, 4);
    viewIndexMap.put(R.id.serviceAct_startGl, 5);
  }

  /**
   * Bits: 0x1 is the staticInfo field changing, 0x2 is a new view model, 0x4 is a full invalidate.
   * The value is -1 only until the constructor's invalidateAll replaces it.
   */
  public long dirtyFlags = -1L;

  public ServiceDescriptionBinding(DataBindingComponent bindingComponent, View view) {
    // Six slots: the root at 0, rootLayout at 1, titleView at 2, an optional view at 3 and the two
    // guidelines.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
  }

  private ServiceDescriptionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
        (ConstraintLayout) bindings[1],
        (TextView) bindings[2]);
    // Clears the tags mapBindings matched on each view. Slot 3 is only handled when the layout
    // contains it.
    this.rootLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (bindings[3] != null) {
      androidx.viewpager2.widget.d_2.b((View) bindings[3]);
    }
    this.titleView.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 9 is accepted. The view model is stored, bit 0x2 is set, the change is
    // announced and then a rebind is requested; any other id returns false.
    if (9 == variableId) {
      this.viewModel = (ServiceViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot registered, holding the view model's staticInfo field.
        return onChangeStaticInfo((ObservableField<StaticInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStaticInfo(ObservableField<StaticInfo> object, int fieldId) {
    // Reacts to fieldId 0 only. Returning true makes the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots the flags and clears them under the lock, so a change during the pass sets bits
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelStaticInfoDescription = null;
    ObservableField<StaticInfo> viewModelStaticInfo = null;
    StaticInfo staticInfo = null;
    ServiceViewModel viewModel = this.viewModel;

    // 0x7 covers all three bits, so any change recomputes the text. A null view model, field or
    // StaticInfo leaves the description null.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            viewModelStaticInfo = viewModel.staticInfo;
        }
        // Registers the current field in slot 0 and replaces any earlier one, so later changes to
        // it reach onChangeStaticInfo.
        updateRegistration(0, viewModelStaticInfo);

        if (viewModelStaticInfo != null) {
            staticInfo = viewModelStaticInfo.get();
        }
        if (staticInfo != null) {
            viewModelStaticInfoDescription = staticInfo.getDescription();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.titleView.setText(Html.fromHtml(viewModelStaticInfoDescription, 63));
    }
  }
}
