/*
 * Abstract RecyclerView holder for the given item view (the no-argument form passes a null view);
 * subclasses implement bind.
 */
package app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder() {
        super(null);
    }

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
