/*
 * Abstract RecyclerView holder that passes a null view to its superclass; subclasses implement
 * bind.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemViewHolder extends RecyclerView.z_2 {

    protected BaseItemViewHolder() {
        super(null);
    }

    public abstract void bind(int position);
}
