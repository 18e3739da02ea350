/*
 * Abstract data binding for a booking row. It holds the row's text and image views and an avatar,
 * a bindable BookingRowItem set through setViewModel, and one LinearLayout stored under two names.
 * Subclasses call this constructor with the views and supply the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bookings.BookingRowItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * Assigned in the static block, so it is not a compile-time constant; other classes read the
     * field at run time instead of copying its value.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView seatText;
    @NonNull
    public final TextView routeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView codeText;
    /**
     * Nullable, so rootLayout, which holds the same reference, can be null as well.
     */
    @Nullable
    public final LinearLayout detailsLayout;
    // the facilities row under the name BookingsAdapter reads
    public final LinearLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    @Bindable
    public BookingRowItem mModel;

    /**
     * detailsLayout comes eighth, between dateText and priceText, so callers must pass it in that
     * position.
     */
    public ProfileHeaderBinding(Object _bindingComponent, View _root,
                                   TextView nameText, TextView phoneText, ImageView statusIcon,
                                   TextView statusText, CircleImageView avatarImage, TextView ratingText,
                                   TextView dateText, LinearLayout detailsLayout, TextView priceText,
                                   TextView seatText, TextView routeText, TextView timeText,
                                   TextView durationText, TextView codeText) {
        // Reserves eight observable field slots for subclass registrations.
        super(_bindingComponent, _root, 8);
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.detailsLayout = detailsLayout;
        // Both fields refer to the same view, so a change made through either name shows through
        // the other.
        this.rootLayout = detailsLayout;
        this.priceText = priceText;
        this.seatText = seatText;
        this.routeText = routeText;
        this.timeText = timeText;
        this.durationText = durationText;
        this.codeText = codeText;
    }

    /**
     * Declared here so callers can set the row item without knowing the concrete binding class.
     */
    public abstract void setViewModel(@Nullable BookingRowItem viewModel);
}
