/*
 * Abstract RecyclerView holder for the given item view (the no-argument form passes a null view);
 * subclasses implement bind.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {

    protected BaseItemViewHolder() {
        super(null);
    }

    protected BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
