/*
 * Holds the label, icon and two offer info texts of one item layout with a bindable
 * RechargeViewModel; subclasses implement the setters for that model and for the item's position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rechargehistory.RechargeViewModel;

public abstract class FacilityItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @Bindable
    public RechargeViewModel mViewModel;
    @NonNull
    public final TextView label;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView tvOfferInfoFlight;
    @NonNull
    public final TextView tvOfferInfoFlightTime;

    public FacilityItemBinding(Object _bindingComponent, View _root, TextView label, ImageView icon, TextView tvOfferInfoFlight, TextView tvOfferInfoFlightTime) {
        // Two observable field slots are reserved for registrations the subclass makes while
        // binding.
        super(_bindingComponent, _root, 2);
        this.label = label;
        this.icon = icon;
        this.tvOfferInfoFlight = tvOfferInfoFlight;
        this.tvOfferInfoFlightTime = tvOfferInfoFlightTime;
    }

    /**
     * Both setters accept null, so a subclass must handle an item bound with no position or no
     * model.
     */
    public abstract void setPosition(@Nullable java.lang.Integer position);
    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);
}
