/*
 * Abstract data-binding base for a layout with a LinearLayout, a RecyclerView and an EditText;
 * concrete subclasses implement the two setters that store selected and item and refresh the
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.HomeViewModel;

public abstract class SearchBarBinding extends ViewDataBinding {
    public Boolean selected;
    public HomeViewModel item;
    public final LinearLayout listContainer;
    public final RecyclerView boardingRecycler;
    public final EditText searchInput;

    public SearchBarBinding(Object bindingComponent, View view, LinearLayout listContainer, RecyclerView boardingRecycler, EditText searchInput) {
        // The 3 passed to ViewDataBinding is the number of observable slots a subclass may
        // register through updateRegistration.
        super(bindingComponent, view, 3);
        this.listContainer = listContainer;
        this.boardingRecycler = boardingRecycler;
        this.searchInput = searchInput;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setItem(HomeViewModel item);
}
