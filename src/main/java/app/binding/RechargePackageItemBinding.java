/*
 * Binds one recharge-package option. It shows the package's gross and net amounts and checks the
 * radio button when the option's package is the one currently held in its packageState field. A
 * row click forwards the package and its position to the WalletOption listener. Changes come from
 * setWallet or from observers on packageState, the package and the selected package; each sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later consumes the bits and
 * updates only the affected views.
 */
package app.binding;

import util.Strings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.RechargePackage;

import callback.ClickListener;
import format.DigitsFormatter;
import app.recharge.WalletOption;

public final class RechargePackageItemBinding extends RadioOptionBinding implements ClickListener.ClickCallback {
  public final ConstraintLayout rootLayout;

  public final ClickListener clickListener;

  /**
   * Bits: 0x1 packageState, 0x2 the package, 0x4 the selected package, 0x10 a new WalletOption,
   * 0x20 a full invalidation.
   */
  public long mDirtyFlags;

  public RechargePackageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: root at 0, radio at 1, title at 2, subtitle at 3; no id map is passed because
    // every view here is bound.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private RechargePackageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        ,(TextView) bindings[2]
        ,(TextView) bindings[3]
        ,(RadioButton) bindings[1]
        );
    this.mDirtyFlags = -1L;
    this.titleTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleTv.setTag(null);
    this.selectRadio.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.clickListener = new ClickListener(this, 1);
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
      setWallet((WalletOption) variable);
    }
    else if (7 == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x20 lies in both the 0x37 and 0x32 masks, so a full invalidation redraws the texts and
      // the radio and attaches the click listener.
      mDirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeWalletPackageState((ObservableField) object, fieldId);
      case 1 :
        return onChangeWalletPackage((RechargePackage) object, fieldId);
      case 2 :
        return onChangeWalletPackageStateObject((RechargePackage) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWalletPackageState(ObservableField WalletPackageState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWalletPackage(RechargePackage WalletPackage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWalletPackageStateObject(RechargePackage WalletPackageStateObject, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    WalletOption wallet = this.wallet;
    // 0x37 is 0x20|0x10|0x4|0x2|0x1; the radio depends on every one of these values, so a change
    // to any of them recomputes it.
    long walletDirtyFlags = 0x37L & dirtyFlags;
    boolean packageSelected = false;
    String titleText = null;
    String subtitleText = null;
    if (walletDirtyFlags != 0) {
      ObservableField walletPackageState;
      RechargePackage walletPackage;
      if (wallet != null) {
        walletPackageState = wallet.packageState;
        walletPackage = wallet.rechargePackage;
      } else {
        walletPackage = null;
        walletPackageState = null;
      }
      updateRegistration(0, walletPackageState);
      // Starts true and is cleared below unless the option's package is the same object as the
      // selected one; with no wallet both are null, so the radio ends up checked.
      packageSelected = true;
      updateRegistration(1, walletPackage);
      RechargePackage selectedPackage;
      if (walletPackageState != null) {
        selectedPackage = (RechargePackage) walletPackageState.get();
      } else {
        selectedPackage = null;
      }
      // The selected package is observed too, so a whole-object change to it also triggers a
      // rebind.
      updateRegistration(2, selectedPackage);
      // the radio is checked only when this option holds the selected package
      if (selectedPackage != walletPackage) {
        packageSelected = false;
      }
      // The texts depend only on the package and the two global bits (0x32); a selection change
      // alone leaves them unchanged.
      if ((dirtyFlags & 0x32L) != 0) {
        double walletPackageNet;
        int walletPackageGross;
        if (walletPackage != null) {
          walletPackageNet = walletPackage.getNet();
          walletPackageGross = walletPackage.getGross();
        } else {
          walletPackageGross = 0;
          // Without a package both amounts are zero, so the texts are still built from zero
          // values.
          walletPackageNet = 0.0;
        }
        // The title is built from the gross amount and the subtitle from the net amount after
        // DigitsFormatter.normalize; each also uses the R.string.le resource of its own TextView.
        String netText = Strings.concat(walletPackageNet, "");
        String grossText = androidx.activity.s_2.c(walletPackageGross, " ");
        String normalizedNetText = DigitsFormatter.normalize(netText);
        StringBuilder titleBuilder = androidx.activity.r_2.i(grossText);
        titleText = androidx.activity.r_2.h(this.titleTv, R.string.le, titleBuilder);
        StringBuilder subtitleBuilder = androidx.activity.r_2.i(androidx.activity.f_2.d(normalizedNetText, " "));
        subtitleText = androidx.activity.r_2.h(this.subtitleTv, R.string.le, subtitleBuilder);
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      adapters.TextBindingAdapter.setText(this.titleTv, titleText);
      adapters.TextBindingAdapter.setText(this.subtitleTv, subtitleText);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if (walletDirtyFlags != 0) {
      CompoundButton selectRadio = this.selectRadio;
      // Comparing first leaves the radio untouched when it already shows the right state.
      if (selectRadio.isChecked() != packageSelected) {
        selectRadio.setChecked(packageSelected);
      }
    }
  }

  @Override
  public final void onClick(int sourceId) {
    WalletOption wallet = this.wallet;
    // Reports the option's own package and position; nothing happens when the wallet or its
    // listener is null.
    if (wallet != null) {
      WalletOption.OnItemSelectedListener walletListener = wallet.listener;
      if (walletListener != null) {
        walletListener.onItemSelected(wallet.rechargePackage, wallet.position);
      }
    }
  }

  @Override
  public final void setWallet(WalletOption Wallet) {
    this.wallet = Wallet;
    synchronized(this) {
      // 0x10 is in both masks, so a new WalletOption redraws the texts and the radio and moves the
      // three observers to its fields.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public final void setPosition(Integer Position) {
  }
}
