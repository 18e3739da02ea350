/*
 * Holds the view references for a trip detail layout, including a rounded image view, header and
 * content layouts and several text views, with a ProfileViewModel slot; the constructor stores
 * what a subclass passes and binds nothing itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.settings.ProfileViewModel;

public abstract class TripDetailBinding3 extends ViewDataBinding {
    public final TextView countView;
    public final TextView dateView;
    public final View divider;
    public final TextView footerView;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final RoundedImageView imageView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public ProfileViewModel viewModel;

    /**
     * Callers must pass views in the parameter order, which differs from the field declaration
     * order.
     */
    public TripDetailBinding3(Object _bindingComponent, View _root, RoundedImageView imageView, TextView titleView, ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView subtitleView, TextView dateView, TextView timeView, TextView statusView, TextView priceView, View divider, TextView countView) {
        // 5 is the count of observable local field slots a subclass may register.
        super(_bindingComponent, _root, 5);
        this.imageView = imageView;
        this.titleView = titleView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.divider = divider;
        this.countView = countView;
        this.footerView = null;
    }
}
