/*
 * Abstract RecyclerView holder that passes a null view to its superclass; subclasses implement
 * bind.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.z_2 {

    protected BaseViewHolder() {
        super(null);
    }

    public abstract void bind(int position);
}
