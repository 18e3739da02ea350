/*
 * RecyclerView adapter for a list of Checkable items in which a null entry renders as a footer
 * placeholder instead of a row. getItemViewType picks the holder type by nullness,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the position to the
 * holder. Item rows wrap their entry in a SelectableItem whose listener is the holder itself, so
 * taps come back to onItemChecked, which flips the entry in the shared items list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.binding.CheckableBinding;
import app.binding.ProgressBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;

import java.util.ArrayList;
import java.util.List;

public final class BoardingTimeAdapter<T extends BaseModel>
        extends RecyclerView.Adapter {

  private static final int TYPE_PLACEHOLDER = 2;
  private static final int TYPE_ITEM = 1;
  /**
   * Public and mutated in place by the carList binding adapter; it is the list passed to the
   * constructor.
   */
  public final List<Checkable<T>> items;

  public BoardingTimeAdapter(ArrayList<Checkable<T>> items) {
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
          ViewGroup parent, int viewType) {
    // Any view type other than TYPE_ITEM falls through to the footer layout.
    if (viewType == TYPE_ITEM) {
      CheckableBinding binding = DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()), R.layout.checkable_list_item,
              parent, false, null);
      return new CheckableViewHolder(binding);
    }
    ProgressBinding binding = ProgressBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent);
    return new PlaceholderViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder viewOwner = (BaseViewHolder) holder;
    // Recycling is turned off on every bind, so a holder is dropped rather than reused once its
    // row leaves the screen.
    viewOwner.setIsRecyclable(false);
    viewOwner.bind(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Example: items [a, null] give types 1 then 2, so the last row shows the footer.
    return items.get(position) != null ? TYPE_ITEM : TYPE_PLACEHOLDER;
  }

  public final class CheckableViewHolder
      extends BaseViewHolder
      implements SelectableItem.OnItemCheckListener {

    public final CheckableBinding binding;

    public CheckableViewHolder(CheckableBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public final void bind(int position) {
      Checkable<T> car = items.get(position);
      SelectableItem<T> viewModel = new SelectableItem<>(car, position, this);
      binding.setState(viewModel);
      binding.executePendingBindings();
    }

    @Override
    public final void onItemChecked(Checkable<?> car, int position) {
      // Toggles by position, so checked becomes unchecked and the reverse; notifyChange then
      // refreshes bindings that observe the entry, without notifying the adapter.
      items.get(position)
          .setChecked(!items.get(position).isChecked());
      items.get(position).notifyChange();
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
