/*
 * Abstract binding for a single-text list item, holding one label view and a ClickableItem that a
 * subclass sets through setItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.item.ClickableItem;

public abstract class SimpleItemBinding extends ViewDataBinding {
	
	public static final int NO_ID;
	
	public final TextView label;
	
	public ClickableItem item;
	
	public SimpleItemBinding(final Object o, final View view, final TextView label) {
		// A local field count of zero means this base registers no observables.
		super(o, view, 0);
		this.label = label;
	}
	
	static {
		NO_ID = 0;
	}
	
	public abstract void setItem(ClickableItem item);
}
