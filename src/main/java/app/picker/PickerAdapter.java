package app.picker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A list of texts to pick one from (months, years); a pick is told with its position and text. */
public final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ItemHolder> {

    public final List<String> items;
    public OnItemPickedListener listener;

    public PickerAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ItemHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final String item = items.get(position);
        holder.text.setText(item);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemPicked(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemPickedListener {
        void onItemPicked(int position, String item);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ItemHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
