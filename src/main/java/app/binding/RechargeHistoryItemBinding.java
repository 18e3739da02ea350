/*
 * Binds one recharge-history row: date, amount with a currency label, paid or pending status, an
 * icon from the view model and a click handler on the root. setViewModel sets bit 0x8; changes on
 * the observed history object (local id 0) and icon ObservableInt (local id 1) set 0x1 and 0x2
 * through onFieldChange; invalidateAll sets 0x10. executeBindings reads the flags once,
 * re-registers the observables it reads and recomputes only the texts or icon whose mask is hit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;

import rechargehistory.RechargeViewModel;


import adapters.TextBindingAdapter;

public final class RechargeHistoryItemBinding extends FacilityItemBinding
    implements ClickListener.Listener {
    // views of FacilityItemBinding under the names this binding reads
    public final TextView title = label;
    public final ImageView iconView = icon;
    public final TextView time = tvOfferInfoFlightTime;
  /**
   * Gives views that have ids but no bindings slots 5 to 8 in the array mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dateIm, 5);
    sViewsWithIds.put(R.id.rechargeValueLabelTv, 6);
    sViewsWithIds.put(R.id.statusLabelTv, 7);
    sViewsWithIds.put(R.id.rechargeTypeTv, 8);
  }
  // views
  public final ConstraintLayout rootLayout;
  // listeners
  public final ClickListener clickListener;

  // long: bitset flags for all variables.
  public long dirtyFlags = -1L;

  public RechargeHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 to 4 are the bound views cast below, 5 to 8 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private RechargeHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
    (TextView) bindings[1],
    (ImageView) bindings[4],
    (TextView) bindings[2],
    (TextView) bindings[3]
    );
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView.setTag(null);
    this.tvOfferInfoFlight.setTag(null);
    this.time.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The source id 1 comes back to onClick, which does not read it because this binding has a
    // single listener.
    this.clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void setPosition(Integer position) {
  }

  @Override
  public final void setViewModel(RechargeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 lies in both the 0x19 and 0x1a masks, so a new view model refreshes the three
      // texts and the icon.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId) {
    // viewModel
    RechargeViewModel viewModel = this.mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // the click has no effect beyond this null check
      viewModel.getClass();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // viewModel
    RechargeViewModel viewModel = this.mViewModel;
    // viewModel.history.confirmed
    boolean viewModelHistoryConfirmed = false;
    // viewModel.iconRes
    ObservableInt viewModelIconRes = null;
    // viewModel.iconRes.get()
    int viewModelIconResGet = 0;
    // formatted date of the recharge
    String viewModelHistoryDateText = null;
    // amount followed by the currency label
    String viewModelHistoryAmountText = null;
    // paid or pending label
    String viewModelHistoryStatusText = null;

    // 0x1b is the union of 0x19 (history, view model, full) and 0x1a (icon, view model, full), so
    // one outer check guards both read steps.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // viewModel.history
        CardRechargeHistory viewModelHistory = null;
        if (viewModel != null) {
          // read viewModel.history
          viewModelHistory = viewModel.history;
        }
        // Registering on every pass moves the observer to whichever history object is current, so
        // a later change on it sets bit 0x1 through localFieldForHistory.
        updateRegistration(0, viewModelHistory);

        // viewModel.history.date
        String viewModelHistoryDate = null;
        // viewModel.history.amount
        Integer viewModelHistoryAmount = null;
        if (viewModelHistory != null) {
          // read viewModel.history.date
          viewModelHistoryDate = viewModelHistory.getDate();
          // read viewModel.history.confirmed
          viewModelHistoryConfirmed = viewModelHistory.isConfirmed();
          // read viewModel.history.amount
          viewModelHistoryAmount = viewModelHistory.getAmount();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          // Records the status branch in the local copy of the flags: 0x40 when confirmed, 0x20
          // when pending.
          if(viewModelHistoryConfirmed) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }

        // The raw date string is parsed to milliseconds and then formatted with its day, so the
        // title shows the reformatted date rather than the stored string.
        long viewModelHistoryDateMillis = TimeUtils.parseDateTimeMillis(viewModelHistoryDate);
        // Both strings come from the time view's resources; a null history leaves confirmed false,
        // so it shows the pending text with two dots appended.
        viewModelHistoryStatusText = viewModelHistoryConfirmed ? this.time.getResources().getString(R.string.paid) : this.time.getResources().getString(R.string.pending) + "..";
        // Example: an amount of 50 gives the prefix "50 "; a null amount gives "null " because
        // string concatenation writes null as that word.
        String viewModelHistoryAmountPrefix = viewModelHistoryAmount + " ";
        viewModelHistoryDateText = TimeUtils.formatDateWithDay(viewModelHistoryDateMillis);
        StringBuilder builder = androidx.activity.r_2.i(viewModelHistoryAmountPrefix);
        viewModelHistoryAmountText = androidx.activity.r_2.h(this.tvOfferInfoFlight, R.string.le, builder);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.iconRes
          viewModelIconRes = viewModel.iconRes;
        }
        // Observing the ObservableInt makes a later set() on it mark bit 0x2, which reruns only
        // the icon step.
        updateRegistration(1, viewModelIconRes);

        if (viewModelIconRes != null) {
          // A null view model or icon field leaves the resource id at 0.
          viewModelIconResGet = viewModelIconRes.get();
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextBindingAdapter.setText(this.title, viewModelHistoryDateText);
      TextBindingAdapter.setText(this.tvOfferInfoFlight, viewModelHistoryAmountText);
      TextBindingAdapter.setText(this.time, viewModelHistoryStatusText);
    }
    // Only a full invalidation attaches the listener, because the listener object is fixed for the
    // binding's life.
    if ((dirtyFlags & 0x10L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.iconView.setImageResource(viewModelIconResGet);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0 and 1 match the updateRegistration calls for the history object and the icon
    // field in executeBindings.
    switch(localFieldId) {
      case 0 :
        return localFieldForHistory((CardRechargeHistory) object, fieldId);
      case 1 :
        return localFieldForIconRes((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean localFieldForHistory(CardRechargeHistory viewModelHistory, int fieldId) {
    // Field id 0 signals a change to the whole observed object; any other field id is ignored and
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean localFieldForIconRes(ObservableInt viewModelIconRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 7 goes to setPosition and id 9 to setViewModel; every other id returns false.
    if (7 == variableId) {
      setPosition((Integer) variable);
    }
    else if (9 == variableId) {
      setViewModel((RechargeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
