/*
 * Stand-in for a list library's add-on factory (transform.Factory).
 */
package transform;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAddon;

public interface Factory {
    RecyclerAddon createHolder(RecyclerView recyclerView);
}
