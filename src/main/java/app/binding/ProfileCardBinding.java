/*
 * Abstract data binding that holds the views of a profile card and a ProfileViewModel field,
 * leaving setProfile to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import dev.selmeza.oto.englizya.ui.custom.ScaleLinearLayout;

import app.ticket.ProfileViewModel;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public static final int ID_NONE;

    static {
        ID_NONE = 0;
    }

    public final CircleImageView avatarIv;

    public final TextView balanceTv;
    public final TextView subtitleTv;
    public final TextView titleTv;

    public final TextView priceTv;

    /**
     * Not set by the constructor, so it stays null until a subclass assigns it.
     */
    public ProfileViewModel profile;
    public final ScaleLinearLayout cardLayout;

    public final TextView detailTv;
    public final TextView expiryTv;
    public final ImageView badgeIv;
    public final TextView ratingTv;
    public final TextView statusTv;
    public final TextView footerTv;

    public final TextView pointsTv;

    /**
     * Views are stored by position, not by name: rating goes to ratingTv, subscription to priceTv,
     * points to balanceTv and pointsText to pointsTv, so callers must pass them in this order.
     */
    public ProfileCardBinding(Object bindingComponent, View view, TextView titleTv, CircleImageView avatarIv,
                                 TextView subtitleTv, TextView rating, TextView subscription, TextView points,
                                 ImageView badgeIv, TextView pointsText, ScaleLinearLayout cardLayout, TextView detailTv,
                                 TextView expiryTv, TextView statusTv, TextView footerTv) {

        // The 1 tells ViewDataBinding how many local observable slots a subclass may register.
        super(bindingComponent, view, 1);

        this.titleTv = titleTv;
        this.avatarIv = avatarIv;
        this.subtitleTv = subtitleTv;
        this.ratingTv = rating;
        this.priceTv = subscription;
        this.balanceTv = points;
        this.badgeIv = badgeIv;
        this.pointsTv = pointsText;
        this.cardLayout = cardLayout;
        this.detailTv = detailTv;
        this.expiryTv = expiryTv;
        this.statusTv = statusTv;
        this.footerTv = footerTv;

    }

    public abstract void setProfile(ProfileViewModel event);

}
