/*
 * Stand-in for a list library's add-on (recycler.RecyclerAddon): a helper bound to one RecyclerView.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAddon {
    public final RecyclerView recyclerView;

    protected RecyclerAddon(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
