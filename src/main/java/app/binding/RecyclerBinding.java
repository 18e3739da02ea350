/*
 * Abstract data binding for a screen with an action button, a RecyclerView and an optional
 * LinearLayout container. It holds a bindable BookingPresenter, which subclasses store through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingPresenter;

public abstract class RecyclerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null when the layout has no such container.
     */
    @Nullable
    public final LinearLayout container;

    // variables
    @Bindable
    public BookingPresenter mViewModel;

    /**
     * Unlike the other bindings here, the root view comes first and the binding component last.
     */
    public RecyclerBinding(View _root, LinearLayout container, AppCompatButton actionButton,
                              RecyclerView recyclerView, Object _bindingComponent) {
        // Reserves four observable field slots for subclass registrations.
        super(_bindingComponent, _root, 4);
        this.container = container;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable BookingPresenter viewModel);
}
