/*
 * Stand-in for a list library's add-on with an index (recycler.IndexedAddon).
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexedAddon extends RecyclerAddon {
    public final int index;

    public IndexedAddon(RecyclerView recyclerView, int index) {
        super(recyclerView);
        this.index = index;
    }
}
