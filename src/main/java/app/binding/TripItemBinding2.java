/*
 * Binds one trip row: the title shows the time and boarding-point names of the boarding returned
 * by the trip's getFromBoarding, and a tap on the row reports the trip and its position to the
 * selection's listener. setData and setVariable set a dirty bit, observers on the boarding and its
 * two parts set others, and executeBindings rebuilds the title from them. The row's click listener
 * is attached only on a full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.booking.TripSelection;
import callback.ClickListener;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.AvailableTrip;

public final class TripItemBinding2 extends TitleBinding implements
    ClickListener.ClickCallback {
  public final ConstraintLayout container;

  public final ClickListener onClickListener;

  /**
   * Bits: 0x1 time model, 0x2 boarding point, 0x4 boarding, 0x8 data, 0x10 full invalidation; read
   * and written under synchronized(this).
   */
  public long mDirtyFlags;

  public TripItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: 0 is the container root and 1 the title, with no includes or untagged ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private TripItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.title.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.onClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x10 falls in both 0x1f and 0x10, so a full invalidation rebuilds the title and attaches
      // the click listener.
      mDirtyFlags = 0x10L;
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
    // Only id 9 is accepted, through setData; any other id returns false.
    if (9 == variableId) {
      setData((TripSelection) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setData(TripSelection data) {
    this.data = data;
    synchronized(this) {
      // 0x8 lies only in mask 0x1f, so new data redoes the title but leaves the click listener as
      // it is.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings: 0 time model, 1 boarding point,
    // 2 boarding; only fieldId 0 sets a bit.
    switch (localFieldId) {
      case 0 :
        return onChangeDataTripBoardingTimeModel((Trip.Boarding.TimeModel) object, fieldId);
      case 1 :
        return onChangeDataTripBoardingBoardingPoint((Trip.Boarding.BoardingPoint) object, fieldId);
      case 2 :
        return onChangeDataTripBoarding((Trip.Boarding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataTripBoardingTimeModel(Trip.Boarding.TimeModel DataTripBoardingTimeModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataTripBoardingBoardingPoint(Trip.Boarding.BoardingPoint DataTripBoardingBoardingPoint,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataTripBoarding(Trip.Boarding DataTripBoarding, int fieldId) {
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
    TripSelection data = this.data;
    // 0x1f covers every bit, so any change rebuilds the title.
    long titleFlags = dirtyFlags & 0x1fL;
    String titleText = null;

    if (titleFlags != 0) {
        AvailableTrip dataTrip = null;
        if (data != null) {
            dataTrip = data.trip;
        }

        Trip.Boarding dataTripBoarding = null;
        if (dataTrip != null) {
            dataTripBoarding = dataTrip.getFromBoarding();
        }
        // Registering the current boarding and its parts, or null to drop an old observer, keeps
        // the title in step when any of them notifies a change.
        updateRegistration(2, dataTripBoarding);

        BaseModel dataTripBoardingTimeModel = null;
        BaseModel dataTripBoardingBoardingPoint = null;
        if (dataTripBoarding != null) {
            dataTripBoardingTimeModel = dataTripBoarding.getTimeModel();
            dataTripBoardingBoardingPoint = dataTripBoarding.getBoardingPoint();
        }
        updateRegistration(0, dataTripBoardingTimeModel);
        updateRegistration(1, dataTripBoardingBoardingPoint);

        // Either name stays null when its model is missing.
        String timeModelName = dataTripBoardingTimeModel != null ? dataTripBoardingTimeModel.getName() : null;
        if (dataTripBoardingBoardingPoint != null) {
            titleText = dataTripBoardingBoardingPoint.getName();
        }
        // "<time> - <boarding point>"
        titleText = androidx.activity.f_2.d(androidx.activity.f_2.d(timeModelName, " - "), titleText);
    }
    if (titleFlags != 0) {
        TextBindingAdapter.setText(this.title, titleText);
    }
    // The listener does not depend on data, so it is attached only on full invalidation.
    if ((dirtyFlags & 0x10L) != 0) {
        this.container.setOnClickListener(this.onClickListener);
    }
}
  @Override
  public final void onClick(int sourceId) {
      // sourceId is not checked because this binding creates one listener; null data ignores the
      // tap, otherwise the trip and its position go to data.listener.
      TripSelection data = this.data;
      if (data != null) {
        data.listener.onTripSelected(data.trip, data.position);
      }
  }
}
