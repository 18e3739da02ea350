/*
 * Stand-in for a list library's plain add-on (recycler.BasicAddon).
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicAddon extends RecyclerAddon {
    public BasicAddon(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
