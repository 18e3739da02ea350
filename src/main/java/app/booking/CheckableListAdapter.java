/*
 * Shows a RecyclerView of checkable items, uses a progress footer row for each null entry, and
 * caps how many items can be checked at once. Each row's holder wraps its item in a SelectableItem
 * with itself as the check listener, so taps come back to onItemChecked. That method counts the
 * checked items in the shared list and flips the tapped one only if the cap allows it. The item's
 * notifyChange then refreshes its bound view.
 */
package app.booking;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;

import app.binding.CheckableBinding;
import app.binding.ProgressBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.ui.binding.SelectableItem;

public final class CheckableListAdapter<T extends BaseModel> extends RecyclerView.Adapter
{

    public final List<Checkable<T>> items;

    /**
     * This is an upper limit, not a lower one: once this many items are checked, no unchecked item
     * can be checked, though checked ones can still be cleared.
     */
    public int minSelection;


    public CheckableListAdapter(ArrayList<Checkable<T>> items) {
        this.items = items;

        minSelection = 8;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading footer (type 2), and onCreateViewHolder relies on these
        // two codes.
        return items.get(position) != null ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = ((BaseViewHolder) holder);

        // Marks the holder as not recyclable, so RecyclerView will not reuse it for another
        // position.
        h.setIsRecyclable(false);
        h.bind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder vh;

        if (viewType == 1) {
            CheckableBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.checkable_list_item, parent, false, null);
            vh = new CheckableViewHolder(itemBinding);
        } else {
            ProgressBinding itemBinding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            vh = new CheckableFooterViewHolder(itemBinding);
        }

        return vh;
    }

    public final class CheckableViewHolder extends BaseViewHolder implements SelectableItem.OnItemCheckListener
    {

        public final CheckableBinding binding;


        public CheckableViewHolder(CheckableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            Checkable item = items.get(position);
            binding.setState(new SelectableItem<>(item, position, this));
            binding.executePendingBindings();
        }

        @Override
        public void onItemChecked(Checkable<?> item, int position) {
            // Counts the checked items over the whole list. With the cap at 8, tapping a ninth
            // unchecked item does nothing, while tapping one of the 8 checked items unchecks it.
            List<Checkable<T>> checked = items.stream().parallel()
                    .filter(Checkable::isChecked).collect(Collectors.toList());

            // toggling is allowed below the limit, or to uncheck an already checked item
            if (checked.size() < minSelection || checked.contains(item)) {
                items.get(position).setChecked(!items.get(position).isChecked());
                items.get(position).notifyChange();
            }
        }
    }

    public final class CheckableFooterViewHolder extends BaseViewHolder
    {

        public final ProgressBinding binding;


        public CheckableFooterViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(int position) {
            binding.executePendingBindings();
        }

    }

}
