/*
 * Exposes a container layout and a RecyclerView with a bindable RechargePresenter that subclasses
 * receive through setFacilities.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.recharge.RechargePresenter;

public abstract class FacilitiesBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public RechargePresenter mFacilities;

    public FacilitiesBinding(View _root, LinearLayout container, RecyclerView recyclerView, Object _bindingComponent) {
        // Reserves two slots for observable fields the subclass registers while binding.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.recyclerView = recyclerView;
    }

    /**
     * The presenter may be null, so implementations must bind without one.
     */
    public abstract void setFacilities(@Nullable RechargePresenter facilities);
}
