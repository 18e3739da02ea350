/*
 * Abstract base binding for a profile layout. The constructor only stores the fifteen views it is
 * given: a title, a subtitle, an icon, a circular avatar, a container and ten numbered text views.
 * Binding logic is left to subclasses through setSubtitle and setUser. The 8 handed to
 * ViewDataBinding reserves eight observable field slots for the subclasses' registrations.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.bookings.BookingRowItem;

public abstract class ProfileBinding3 extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView titleTv;
    public final TextView subtitleTv;
    public final ImageView iconIv;
    public final TextView firstTv;
    public final CircleImageView avatarIv;
    public final TextView secondTv;
    public final LinearLayout containerLl;
    public final TextView thirdTv;
    public final TextView fourthTv;
    public final TextView fifthTv;
    public final TextView sixthTv;
    public final TextView seventhTv;
    public final TextView eighthTv;
    public final TextView ninthTv;
    public final TextView tenthTv;
    /**
     * This class never writes subtitle or user; they are the state that the abstract setters below
     * are declared for.
     */
    public String subtitle;
    public BookingRowItem user;

    public ProfileBinding3(Object bindings, View root, TextView titleTv, TextView subtitleTv, ImageView iconIv, TextView firstTv, CircleImageView avatarIv, TextView secondTv, LinearLayout containerLl, TextView thirdTv, TextView fourthTv, TextView fifthTv, TextView sixthTv, TextView seventhTv, TextView eighthTv, TextView ninthTv, TextView tenthTv) {
        // Every view is stored exactly as passed, so a caller that swaps two arguments of the same
        // type, such as two TextViews, binds the wrong view without any error.
        super(bindings, root, 8);
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.iconIv = iconIv;
        this.firstTv = firstTv;
        this.avatarIv = avatarIv;
        this.secondTv = secondTv;
        this.containerLl = containerLl;
        this.thirdTv = thirdTv;
        this.fourthTv = fourthTv;
        this.fifthTv = fifthTv;
        this.sixthTv = sixthTv;
        this.seventhTv = seventhTv;
        this.eighthTv = eighthTv;
        this.ninthTv = ninthTv;
        this.tenthTv = tenthTv;
    }


    public abstract void setSubtitle(String subtitle);

    public abstract void setUser(BookingRowItem user);
}
