/*
 * Holds the views of one booking row: an avatar, a flag image, a root layout and text views for
 * title, name, contact, address, date, time, price, status, count and note. The BookingRowItem it
 * shows sits in viewModel, and subclasses supply setViewModel. The constructor only stores the
 * views and reserves seven local observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bookings.BookingRowItem;

public abstract class ProfileBinding4 extends ViewDataBinding {
	public static final int NO_ID = 0;

	public final TextView titleText;
	public final CircleImageView avatarView;
	public final TextView nameText;
	public final TextView emailText;
	public final TextView phoneText;
	public final TextView addressText;
	public final ImageView flagImage;
	public final ConstraintLayout rootLayout;
	public final TextView dateText;
	public final TextView timeText;
	public final TextView priceText;
	public final TextView statusText;
	public final TextView countText;
	public final TextView noteText;
	/**
	 * Not set by the constructor; it stays null until setViewModel or other code assigns it.
	 */
	public BookingRowItem viewModel;

	public ProfileBinding4(Object component, View root, TextView titleText, CircleImageView avatarView, TextView nameText, TextView emailText, TextView phoneText, TextView addressText, ImageView flagImage, ConstraintLayout rootLayout, TextView dateText, TextView timeText, TextView priceText, TextView statusText, TextView countText, TextView noteText) {
		super(component, root, 7);
		this.titleText = titleText;
		this.avatarView = avatarView;
		this.nameText = nameText;
		this.emailText = emailText;
		this.phoneText = phoneText;
		this.addressText = addressText;
		this.flagImage = flagImage;
		this.rootLayout = rootLayout;
		this.dateText = dateText;
		this.timeText = timeText;
		this.priceText = priceText;
		this.statusText = statusText;
		this.countText = countText;
		this.noteText = noteText;
	}

	/**
	 * Abstract, so a subclass decides how the row item is stored and when the views refresh.
	 */
	public abstract void setViewModel(BookingRowItem ViewModel);
}
