/*
 * Abstract base binding for a route row with a name and a code text view. Its one observable field
 * slot is the one RouteItemBinding uses when it observes the Route under local id 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.transit.RouteItem;

public abstract class RouteBindingBase extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView nameTv;
    public final TextView codeTv;
    public RouteItem route;

    public RouteBindingBase(Object bindings, View root, TextView nameTv, TextView codeTv) {
        super(bindings, root, 1);
        this.nameTv = nameTv;
        this.codeTv = codeTv;
    }


    public abstract void setRoute(RouteItem route);
}
