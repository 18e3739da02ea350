/*
 * Abstract binding that keeps a container layout and a RecyclerView and leaves binding of a
 * RechargePresenter to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.RechargePresenter;

public abstract class ServiceListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView servicesList;
    public RechargePresenter services;

    public ServiceListBinding(View view, LinearLayout container,
                                    RecyclerView serviceList,
                                    Object component) {

        // The component comes last in this constructor but first to ViewDataBinding, with two
        // local observable slots.
        super(component, view, 2);

        this.container = container;
        this.servicesList = serviceList;

    }


    public abstract void setServices(RechargePresenter event);

}
