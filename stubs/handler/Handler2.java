/*
 * Stand-in for a library callback (handler.Handler2): makes the add-on for a list.
 */
package handler;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAddon;

public interface Handler2 {
    RecyclerAddon createHolder(RecyclerView recyclerView);
}
