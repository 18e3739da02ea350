/*
 * Abstract binding exposing a RecyclerView, its LinearLayout container and a BookingPresenter
 * variable, with three observable slots reserved for a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingPresenter;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout container;

    public BookingPresenter listState;

    /**
     * Takes the root first and the binding component last, the reverse of the superclass
     * constructor it calls.
     */
    public RecyclerListBinding(View root, LinearLayout container, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public abstract void setListState(BookingPresenter bookingPresenter);
}
