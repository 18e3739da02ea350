/*
 * Abstract binding base exposing a LinearLayout container, a RecyclerView and an EditText search
 * field, and holding a SearchItem that subclasses set through setItem. It passes 2 to the
 * superclass, reserving two observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.transit.SearchItem;

public abstract class SearchListBinding extends ViewDataBinding {

    // views

    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final EditText searchField;

    // variables

    public SearchItem item;

    public SearchListBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView recyclerView, EditText searchField) {
        super(bindingComponent, root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
        this.searchField = searchField;
    }


    public abstract void setItem(SearchItem Item);
}
