/*
 * Abstract binding for a list screen that stores a RecyclerView and three text views, and leaves
 * setting the TransitLineViewModel to a subclass through setListModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.transit.TransitLineViewModel;

public abstract class ContentListBinding extends ViewDataBinding {
	
	public final RecyclerView recyclerList;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView footerText;
	
	public TransitLineViewModel listModel;
	
	public ContentListBinding(final Object o, final View view, final RecyclerView recyclerList, final TextView titleText, final TextView subtitleText, final TextView footerText) {
		// Four observable slots are reserved for subclass registrations.
		super(o, view, 4);
		this.recyclerList = recyclerList;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.footerText = footerText;
	}
	
	public abstract void setListModel(TransitLineViewModel listModel);
}
