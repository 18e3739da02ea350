/*
 * Binds one cell of a bus seat map from a SeatItemModel: its image, label text and size, countdown
 * text, and the visibility and clickability derived from the unit's BusUnit type. Five observables
 * (countdownText, textSize, unit, imageRes, label) each own a registration slot and a dirty bit.
 * setViewModel adds 0x20, and invalidateAll sets 0x40. executeBindings clears the bits under the
 * lock, re-reads and re-registers only the groups whose masks they hit, then applies values.
 * Clicks go to the nested SeatClickListener, which toggles the unit between available and
 * selected, updates the ChooseSeatViewModel's booking, emits a socket "update", and refreshes the
 * row.
 */
package app.binding;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatViewModel;
import dev.selmeza.oto.englizya.ui.choose_seats.SeatAdapter;
import dev.selmeza.oto.englizya.ui.choose_seats.SeatItemModel;
import adapters.TextBindingAdapter;

import java.util.List;

public final class SeatItemBinding extends BaseSeatBinding  {

  /**
   * Created lazily the first time the unit group binds with a non-null model. It is reused after
   * that, with only its seat field re-pointed.
   */
  public SeatClickListener mListenerOnClick;

  // dirty flag bits: 0x1-0x10 observed fields, 0x20 view model, 0x40 all, higher bits branch choices
  public long mDirtyFlags = -1L;

  public final ConstraintLayout seatContainer;

  public SeatItemBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 5 views: 0 the container, 1 the seat image, 2 the price text, 3 the
    // count text and 4 the title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private SeatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
         , (TextView) bindings[4]
         , (ImageView) bindings[1]
         , (TextView) bindings[2]
         , (TextView) bindings[3]
         );
    this.titleText.setTag(null);
    this.seatContainer = (ConstraintLayout) bindings[0];
    this.seatContainer.setTag(null);
    this.seatImage.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x40 is in every mask used by executeBindings, so the first pass refreshes every view
      // property and installs the click listener.
      mDirtyFlags = 0x40L;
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
    // The slots match the updateRegistration calls: 0 countdownText, 1 textSize, 2 unit, 3
    // imageRes, 4 label. In each handler, fieldId 0 is the "all properties" change.
    switch (localFieldId) {
      case 0 :
        return onChangeCountdownText((ObservableField) object, fieldId);
      case 1 :
        return onChangeTextSize((ObservableFloat) object, fieldId);
      case 2 :
        return onChangeUnit((BusUnit) object, fieldId);
      case 3 :
        return onChangeImageRes((ObservableInt) object, fieldId);
      case 4 :
        return onChangeLabel((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountdownText(ObservableField countdownText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTextSize(ObservableFloat textSize, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * The BusUnit is registered like an observable. Its notifyChange, which the click listener
   * calls, lands here and makes the next pass re-derive visibility and clickability.
   */
  private boolean onChangeUnit(BusUnit value, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeImageRes(ObservableInt imageRes, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLabel(ObservableField label, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 9 (the view model) is handled. Any other id returns false.
    if (9 == variableId) {
      setViewModel((SeatItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(SeatItemModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is in every group mask, so a new model re-reads all five observables.
      mDirtyFlags |= 0x20L;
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
    final SeatItemModel viewModel = this.viewModel;
    String viewModelLabelGet = null;
    float viewModelTextSizeGet = 0.0F;
    String viewModelCountdownTextGet = null;
    SeatClickListener viewModelOnClickListener = null;
    BusUnit.UnitType viewModelUnitType = null;
    boolean viewModelUnitTypeSpace = false;
    int viewModelUnitTypePendingSeatVisibility = 0;
    int viewModelUnitTypeDriverVisibility = 0;
    int viewModelUnitTypeNotDriverVisibility = 0;
    int viewModelImageResGet = 0;

    // 0x7f is the five field bits plus 0x20 and 0x40.
    if ((dirtyFlags & 0x7fL) != 0) {

      // Each group's mask is its own bit plus 0x60. For example, an imageRes change (0x8) hits
      // only 0x68, so only the seat image is reset.
      if ((dirtyFlags & 0x61L) != 0) {
          ObservableField viewModelCountdownText = null;

          if (viewModel != null) {
            // read viewModel.countdownText
            viewModelCountdownText = viewModel.countdownText;
          }
        updateRegistration(0, viewModelCountdownText);

          if (viewModelCountdownText != null) {
            viewModelCountdownTextGet = (String) viewModelCountdownText.get();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {
          ObservableFloat viewModelTextSize = null;

          if (viewModel != null) {
            // read viewModel.textSize
            viewModelTextSize = viewModel.textSize;
          }
        updateRegistration(1, viewModelTextSize);

          if (viewModelTextSize != null) {
            viewModelTextSizeGet = viewModelTextSize.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {
          BusUnit viewModelUnit = null;

          // The shared listener is bound only when a model exists. With a null model, the
          // container gets a null listener.
          if (viewModel != null) {
            // read viewModel.unit
            viewModelUnit = viewModel.unit;
            if (mListenerOnClick == null) {
              mListenerOnClick = new SeatClickListener();
            }
            viewModelOnClickListener = mListenerOnClick;
            viewModelOnClickListener.seat = viewModel;
          }
        updateRegistration(2, viewModelUnit);

          if (viewModelUnit != null) {
            viewModelUnitType = viewModelUnit.getType();
          }
          boolean viewModelUnitTypePendingSeat = false;
          boolean viewModelUnitTypeDriver = false;

          // A null unit or type leaves all three flags false: the count text and the title are
          // invisible, and the price is visible.
          if (viewModelUnitType != null) {
              viewModelUnitTypePendingSeat = viewModelUnitType.equals(BusUnit.UnitType.pending_seat);
              viewModelUnitTypeSpace = viewModelUnitType.equals(BusUnit.UnitType.space);
              viewModelUnitTypeDriver = viewModelUnitType.equals(BusUnit.UnitType.driver);
          }
          // These three tests repeat the 0x64 condition already true here. They record branch
          // bits, and 0x2000 (not a space) is what enables the door test further down.
          if((dirtyFlags & 0x64L) != 0) {
              if(viewModelUnitTypePendingSeat) {
                  dirtyFlags |= 0x100000L;
              } else {
                  dirtyFlags |= 0x80000L;
              }
          }
          if((dirtyFlags & 0x64L) != 0) {
              if(viewModelUnitTypeSpace) {
                  dirtyFlags |= 0x4000L;
              } else {
                  dirtyFlags |= 0x2000L;
              }
          }
          if((dirtyFlags & 0x64L) != 0) {
              if(viewModelUnitTypeDriver) {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
              } else {
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
              }
          }
          // INVISIBLE hides a view but keeps its space in the layout, so the cell's size does not
          // change between unit types.
          viewModelUnitTypePendingSeatVisibility = viewModelUnitTypePendingSeat ? View.VISIBLE : View.INVISIBLE;
          viewModelUnitTypeDriverVisibility = viewModelUnitTypeDriver ? View.VISIBLE : View.INVISIBLE;
          viewModelUnitTypeNotDriverVisibility = viewModelUnitTypeDriver ? View.INVISIBLE : View.VISIBLE;
      }
      if ((dirtyFlags & 0x68L) != 0) {
          ObservableInt viewModelImageRes = null;

          if (viewModel != null) {
            // read viewModel.imageRes
            viewModelImageRes = viewModel.imageRes;
          }
        updateRegistration(3, viewModelImageRes);

          if (viewModelImageRes != null) {
            viewModelImageResGet = viewModelImageRes.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {
          ObservableField viewModelLabel = null;

          if (viewModel != null) {
            // read viewModel.label
            viewModelLabel = viewModel.label;
          }
        updateRegistration(4, viewModelLabel);

          if (viewModelLabel != null) {
            viewModelLabelGet = (String) viewModelLabel.get();
          }
      }
    }

    // the seat is clickable unless it is a space, door, wc or booked seat
    boolean viewModelUnitTypeSpaceOrDoor = false;
    // The result is built as a chain of ORs, and each type is tested only when the earlier ones
    // failed. For example, wc: not a space, so bit 0x2000 is set, and the door test fails, so bit
    // 0x800 is set. The wc test then succeeds, so notSelectable becomes true and the cell is not
    // clickable.
    if ((dirtyFlags & 0x2000L) != 0 && viewModelUnitType != null) {
      viewModelUnitTypeSpaceOrDoor = viewModelUnitType.equals(BusUnit.UnitType.door);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      if (viewModelUnitTypeSpace) {
        viewModelUnitTypeSpaceOrDoor = true;
      }
      if (viewModelUnitTypeSpaceOrDoor) {
        dirtyFlags |= 0x1000L;
      } else {
        dirtyFlags |= 0x800L;
      }
    } else {
      // When the unit group is not dirty, the results are reset to false. They are not applied,
      // because the view updates below are gated by the same 0x64 test.
      viewModelUnitTypeSpaceOrDoor = false;
    }
    boolean viewModelUnitTypeSpaceDoorOrWc = false;
    if ((dirtyFlags & 0x800L) != 0 && viewModelUnitType != null) {
      viewModelUnitTypeSpaceDoorOrWc = viewModelUnitType.equals(BusUnit.UnitType.wc);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      if (viewModelUnitTypeSpaceOrDoor) {
        viewModelUnitTypeSpaceDoorOrWc = true;
      }
      if (viewModelUnitTypeSpaceDoorOrWc) {
        dirtyFlags |= 0x10000L;
      } else {
        dirtyFlags |= 0x8000L;
      }
    } else {
      viewModelUnitTypeSpaceDoorOrWc = false;
    }
    boolean viewModelUnitTypeNotSelectable = false;
    // The booked test runs only when none of space, door or wc matched. An available_seat ends
    // with all four tests false, so the cell is clickable.
    if ((dirtyFlags & 0x8000L) != 0 && viewModelUnitType != null) {
      viewModelUnitTypeNotSelectable = viewModelUnitType.equals(BusUnit.UnitType.booked_seat);
    }
    boolean viewModelUnitClickable;
    if ((dirtyFlags & 0x64L) != 0) {
      if (viewModelUnitTypeSpaceDoorOrWc) {
        viewModelUnitTypeNotSelectable = true;
      }
      if (viewModelUnitTypeNotSelectable) {
        dirtyFlags |= 0x40000L;
      } else {
        dirtyFlags |= 0x20000L;
      }
      viewModelUnitClickable = !viewModelUnitTypeNotSelectable;
    } else {
      viewModelUnitClickable = false;
    }

    // Visibility, the listener and clickability are set only when the unit group was dirty. The
    // other groups update their own views independently.
    if ((dirtyFlags & 0x64L) != 0) {
      this.titleText.setVisibility(viewModelUnitTypeDriverVisibility);
      this.seatContainer.setOnClickListener(viewModelOnClickListener);
      this.seatContainer.setClickable(viewModelUnitClickable);
      this.priceText.setVisibility(viewModelUnitTypeNotDriverVisibility);
      this.countText.setVisibility(viewModelUnitTypePendingSeatVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.seatImage.setImageResource(viewModelImageResGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // TextView.setTextSize(float) reads the value in scaled pixels (sp).
      this.priceText.setTextSize(viewModelTextSizeGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextBindingAdapter.setText(this.priceText, viewModelLabelGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextBindingAdapter.setText(this.countText, viewModelCountdownTextGet);
    }
  }
  // Listener Stub Implementations
  public static final class SeatClickListener implements View.OnClickListener {
      /**
       * Assigned during binding. onClick reads it at click time, so the listener acts on the model
       * currently bound to the cell.
       */
      public SeatItemModel seat;

      @Override
      public final void onClick(View view) {
          // toggles the seat selection, or handles a click on the driver cell
          final SeatItemModel seat = this.seat;
          // Only available_seat and selected_seat take the toggle path. A driver cell is forwarded
          // to the navigator's onDriverClicked when the adapter has a listener. Other types are
          // ignored.
          final BusUnit seatUnit = seat.unit;
          final boolean seatUnitTypeAvailableSeat = seatUnit.getType().equals(BusUnit.UnitType.available_seat);
          final SeatItemModel.SeatItemListener recyclerViewListener = seat.listener;
          if (!seatUnitTypeAvailableSeat && !seatUnit.getType().equals(BusUnit.UnitType.selected_seat)) {
              if (seatUnit.getType().equals(BusUnit.UnitType.driver)) {
                  // The model's listener is cast to SeatAdapter.SeatViewHolder, and the adapter's
                  // listener to ChooseSeatViewModel. These casts rely on those being the concrete
                  // types.
                  final SeatAdapter.SeatSelectionListener listener = ((SeatAdapter.SeatViewHolder)recyclerViewListener).adapter.listener;
                  if (listener != null) {
                      ((ChooseSeatViewModel)listener).getNavigator().onDriverClicked();
                  }
              }
          }
          else {
              // The seat's own timer is cancelled before its state changes.
              final CountDownTimer seatTimer = seat.timer;
              if (seatTimer != null) seatTimer.cancel();
              final SeatAdapter adapter = ((SeatAdapter.SeatViewHolder)recyclerViewListener).adapter;
              final List<BusUnit> list = adapter.units;
              final int position = seat.position;
              // The current type is read from the adapter's list at seat.position, and that type
              // decides the direction of the toggle.
              if (list.get(position).getType().equals(BusUnit.UnitType.selected_seat)) {
                  list.get(position).setType(BusUnit.UnitType.available_seat);
                  final SeatAdapter.SeatSelectionListener listener = adapter.listener;
                  if (listener != null) {
                      final BusUnit unit = list.get(position);
                      final ChooseSeatViewModel viewModel = (ChooseSeatViewModel)listener;
                      final ObservableField book = viewModel.book;
                      ((Book) book.get()).getSeats().remove(unit);
                      book.notifyChange();
                      if (((Book) book.get()).getSeats().isEmpty()) {
                          final CountDownTimer timer = viewModel.countDownTimer;
                          if (timer != null) timer.cancel();
                      }
                      if (!((Book) book.get()).getSeats().isEmpty()) {
                          viewModel.startTimer();
                      }
                      // Sends the unit with available_seat for this position, as a one-element
                      // argument array on the socket's "update" event.
                      final Object[] update = {viewModel.buildSeatUpdate(unit, position, BusUnit.UnitType.available_seat)};
                      viewModel.socket.emit("update", update);
                      viewModel.onSeatsUpdated();
                      viewModel.updateState();
                  }
              }
              else if (!adapter.seatLimitReached) {
                  list.get(position).setType(BusUnit.UnitType.selected_seat);
                  final SeatAdapter.SeatSelectionListener listener = adapter.listener;
                  if (listener != null) {
                      final BusUnit unit = list.get(position);
                      final ChooseSeatViewModel viewModel = (ChooseSeatViewModel)listener;
                      unit.setPosition(position);
                      final ObservableField book = viewModel.book;
                      // The contains check keeps the unit from being added twice, and createdAt is
                      // set only when the unit is actually added.
                      if (!((Book) book.get()).getSeats().contains(unit)) {
                          unit.setCreatedAt(TimeUtils.currentTimeMillis());
                          ((Book) book.get()).getSeats().add(unit);
                      }
                      book.notifyChange();
                      // The timer starts only for the first seat. Adding a second seat (size 2)
                      // leaves the running timer alone.
                      if (((Book) book.get()).getSeats().size() == 1) {
                          viewModel.startTimer();
                      }
                      // On select, the emitted type is pending_seat rather than selected_seat.
                      final Object[] update = {viewModel.buildSeatUpdate(unit, position, BusUnit.UnitType.pending_seat)};
                      viewModel.socket.emit("update", update);
                      viewModel.onSeatsUpdated();
                      viewModel.updateState();
                  }
              }
              else {
                  // At the limit the unit is left unchanged, and a message formatted with maxSeats
                  // is shown through messageView.
                  final SeatAdapter.SeatSelectionListener listener = adapter.listener;
                  final BusUnit unit = list.get(position);
                  final ChooseSeatViewModel viewModel = (ChooseSeatViewModel)listener;
                  final String message = String.format(viewModel.resourceProvider.getString(R.string.max_number_seats_message), new Object[]{viewModel.maxSeats});
                  viewModel.messageView.showMessage(message);
              }
              // Runs for every toggle-path outcome. The unit's notifyChange reaches this binding's
              // slot 2, and notifyItemChanged asks the adapter to rebind the row.
              list.get(position).notifyChange();
              adapter.notifyItemChanged(position);
          }
      }
  }
}
