/*
 * Declares the view references and the variable shared by header layouts: a title, subtitle, icon,
 * badge and divider, plus a StationMarker view model. Subclasses implement setCount and
 * setViewModel, and the 5 passed to the base constructor reserves that many observable-field slots
 * for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.trip.ui.StationMarker;

public abstract class HeaderBinding extends ViewDataBinding {

    public static final int MAX_INDEX = 0;

    public final View dividerView;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView badgeView;

    public StationMarker viewModel;

    public HeaderBinding(Object _bindingComponent, View _root,
                         TextView titleView, TextView subtitleView, ImageView iconView, TextView badgeView, View dividerView) {
        super(_bindingComponent, _root, 5);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.dividerView = dividerView;
    }

    public abstract void setCount(Integer count);

    public abstract void setViewModel(StationMarker viewModel);
}
