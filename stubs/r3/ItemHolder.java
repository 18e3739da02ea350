/*
 * Stand-in for a list library's item holder (scrambled name r3.ItemHolder): a RecyclerView holder
 * whose item view is also held as view.
 */
package r3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public final View view;

    public ItemHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }
}
