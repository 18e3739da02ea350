/*
 * RecyclerView adapter for booking history rows, in which a null entry renders as a footer
 * placeholder. View type comes from whether the entry is null. Item rows inflate the history list
 * layout, and each bind wraps the booking in a BookingHolder whose listener is the holder itself;
 * placeholder rows only flush pending bindings.
 */
package app.ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.ProgressBinding;
import app.binding.RatingBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.ArrayList;
import java.util.List;

public final class BookingActions
    extends RecyclerView.Adapter {

  private static final int TYPE_PLACEHOLDER = 2;
  private static final int TYPE_ITEM = 1;

  public ActionsCallback listener;
  /** Who handles a tap on a row; the history view model sets itself. */
  public ActionsCallback callback;
  /**
   * Holds the constructor's list itself, so changes the caller makes to it appear after a notify
   * call.
   */
  public final List<Booking> items;

  /**
   * The parameter is a raw ArrayList, so elements are not checked to be Booking until a row binds
   * them.
   */
  public BookingActions(ArrayList items) {
    this.items = items;
  }

  public interface ActionsCallback {

  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    if (viewType == TYPE_ITEM) {
      RatingBinding binding = DataBindingUtil.inflate(
          LayoutInflater.from(parent.getContext()), R.layout.history_list_item,
          parent, false, null);
      return new ActionsOwner(binding);
    }
    ProgressBinding binding = ProgressBinding.inflate(
        LayoutInflater.from(parent.getContext()), parent);
    return new PlaceholderViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder viewOwner = (BaseViewHolder) holder;
    // Holders stay recyclable here; bind sets a new view model each time, so a reused row shows
    // its new booking.
    viewOwner.bind(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: [b1, null] gives types 1 and 2, a booking row followed by the footer.
    return items.get(position) != null ? TYPE_ITEM : TYPE_PLACEHOLDER;
  }

  public final class ActionsOwner
      extends BaseViewHolder
      implements BookingHolder.BookingListener {

    public final RatingBinding binding;
    /** The adapter that made this row, as the row's binding reaches it. */
    public final BookingActions actions = BookingActions.this;

    public ActionsOwner(RatingBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bind(int position) {
      Booking booking = items.get(position);
      BookingHolder handler = new BookingHolder(booking, position, this);
      binding.setViewModel(handler);
      binding.executePendingBindings();
    }
  }

  public final class PlaceholderViewHolder extends BaseViewHolder {

    public final ProgressBinding binding;

    public PlaceholderViewHolder(ProgressBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bind(int position) {
      binding.executePendingBindings();
    }
  }
}
