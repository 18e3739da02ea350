/*
 * Binds one selectable company row. Its title shows the company name, its background and text
 * color follow a boolean selection flag, and a tap reports the company and its position to the
 * item's listener. setFlag and setViewState store values in fields held by the base class, set
 * dirty bits and request a rebind. executeBindings then recomputes only the parts whose bits are
 * set.
 */
package app.binding;

import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.transit.CompanyItem;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;
import callback.ClickListener;

public final class TransitCompanyBinding extends CompanyBindingBase implements ClickListener.ClickCallback {

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final ClickListener clickListener;

  /**
   * Bits: 0x1 company object, 0x2 flag, 0x4 view state, 0x8 full rebind.
   */
  public long dirtyFlags = -1L;

  public TransitCompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(root, bindingComponent);
    // Two slots, with no includes and no id-only views: the root layout and the title.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 is in every mask in executeBindings, so the first pass sets the background, the color,
      // the listener and the text.
      dirtyFlags = 8L;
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
  public final boolean setVariable(int variableId, Object unboxed) {
    boolean variableSet = true;
    // Id 1 routes to setFlag and id 9 to setViewState; any other id returns false.
    if (1 == variableId) {
      setFlag((Boolean) unboxed);
    } else if (9 == variableId) {
      setViewState((CompanyItem) unboxed);
    } else {
      variableSet = false;
    }
    return variableSet;
  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch (localFieldId) {
      case 0:
        return onChangeCompany(index, (TransitTrip.Company) obj);
    }
    return false;
  }

  /**
   * Fires when the registered company object reports a whole-object change (index 0), which reruns
   * the name text through mask 0xd.
   */
  private boolean onChangeCompany(int index, TransitTrip.Company model) {
    if (index == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setFlag(Boolean flag) {
    this.flag = flag;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public final void setViewState(CompanyItem viewState) {
    this.item = viewState;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean flag = this.flag;
    CompanyItem viewState = this.item;
    String modelName = null;
    BaseModel model = null;
    int flagRootLayoutAndroidColorWhiteRootLayoutGetContextGetColorR_ColorBlack = 0;
    Drawable flagRootLayoutGetContextGetDrawableR_DrawableRoundSolidPrimaryRootLayoutSetBackgroundNull = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;

    if ((dirtyFlags & 0xaL) != 0) {
      // A null flag is treated as false.
      androidxDatabindingViewDataBindingSafeUnboxFlag = flag != null && flag;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      if (androidxDatabindingViewDataBindingSafeUnboxFlag) {
        dirtyFlags |= 0x20L;
        dirtyFlags |= 0x80L;
      } else {
        dirtyFlags |= 0x10L;
        dirtyFlags |= 0x40L;
      }
      // Example: flag true gives the round solid primary background and white text; false or null
      // gives no background and black text.
      flagRootLayoutGetContextGetDrawableR_DrawableRoundSolidPrimaryRootLayoutSetBackgroundNull = androidxDatabindingViewDataBindingSafeUnboxFlag ? AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.round_solid_primary) : null;

      if (androidxDatabindingViewDataBindingSafeUnboxFlag) {
        flagRootLayoutAndroidColorWhiteRootLayoutGetContextGetColorR_ColorBlack = getColorFromResource(titleText, R.color.white);
      } else {
        flagRootLayoutAndroidColorWhiteRootLayoutGetContextGetColorR_ColorBlack = getColorFromResource(titleText, R.color.black);
      }
    }

    // The name is re-read when the company changes, when the view state is replaced, or on a full
    // rebind.
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewState != null) {
        // read viewState.company
        model = viewState.company;
      }
      // Watches the company under id 0, so its changes reach onChangeCompany. A null company drops
      // the old registration and passes a null name to the text adapter.
      updateRegistration(0, model);
      if (model != null) {
        // read item.company.name
        modelName = model.getName();
      }
    }

    if ((dirtyFlags & 0xaL) != 0) {
      this.rootLayout.setBackground(flagRootLayoutGetContextGetDrawableR_DrawableRoundSolidPrimaryRootLayoutSetBackgroundNull);
      this.titleText.setTextColor(flagRootLayoutAndroidColorWhiteRootLayoutGetContextGetColorR_ColorBlack);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full rebind.
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.titleText, modelName);
    }
  }

  @Override
  public final void onClick(int sourceId) {
    CompanyItem viewState = item;
    // Taps before a view state is set are ignored. Otherwise the current company and its position,
    // not the source id, go to the item's listener.
    if (viewState != null) {
      viewState.listener.onClick(viewState.company, viewState.position);
    }
  }
}
