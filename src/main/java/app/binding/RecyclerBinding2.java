/*
 * Holds a list layout's root LinearLayout, RecyclerView and action button, plus the
 * BookingPresenter it shows. setViewModel is left to subclasses, and the constructor reserves four
 * local observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.BookingPresenter;

public abstract class RecyclerBinding2 extends ViewDataBinding {

	public BookingPresenter viewModel;
	public final LinearLayout rootLayout;
	public final RecyclerView recyclerView;
	public final AppCompatButton actionButton;

	/**
	 * Takes root first and component last, unlike most bindings here, then hands both to
	 * ViewDataBinding in its own order.
	 */
	public RecyclerBinding2(View root, LinearLayout rootLayout, AppCompatButton actionButton, RecyclerView recyclerView, Object component) {
		super(component, root, 4);
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.actionButton = actionButton;
	}

	public abstract void setViewModel(BookingPresenter Presenter);
}
