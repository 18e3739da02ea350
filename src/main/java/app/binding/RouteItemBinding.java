/*
 * Binds one route row from a RouteItem. setRoute stores the item and marks bit 2, and the Route
 * inside it is observed under local id 0 (bit 1). executeBindings writes the Route's name and code
 * into the two text views, while bit 4, the full-rebind mark, also attaches the click listener. A
 * tap forwards the item's Route and position to the item's listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.transit.Route;

import callback.ClickListener;
import adapters.TextBindingAdapter;
import app.ui.transit.RouteItem;

public final class RouteItemBinding extends RouteBindingBase implements ClickListener.Listener {
    public static SparseIntArray viewIds;
    // Pending change bits, one per observed field or variable; 4 marks a full rebind.
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickHandler;

    static {
        // Tagged views take slots 3 to 5. Slot 0 is the row layout, slot 1 the code view and slot
        // 2 the name view, six slots in all.
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.constraintLayout3, 3);
        viewIds.put(R.id.icBus, 4);
        viewIds.put(R.id.verticalGl, 5);
        RouteItemBinding.viewIds = viewIds;
    }

    public RouteItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, viewIds));
    }

    private RouteItemBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Slot 2 goes in as nameTv and slot 1 as codeTv, matching RouteBindingBase's parameter
        // order.
        super(bindings, root, (TextView)bindings2[2], (TextView)bindings2[1]);
        this.dirtyFlags = -1L;
        final ConstraintLayout rootLayout = (ConstraintLayout)bindings2[0];
        (this.rootLayout = rootLayout).setTag((Object)null);
        this.nameTv.setTag((Object)null);
        this.codeTv.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        this.clickHandler = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setRoute(final RouteItem route) {
        this.route = route;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // 9 is the variable id that setVariable routes to setRoute.
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n) {
        final RouteItem route = this.route;
        // A null RouteItem makes the tap do nothing. The listener receives the Route and its
        // position, not the RouteItem.
        if (route != null) {
            final RouteItem.OnRouteClickListener listener = route.listener;
            listener.onClick(route.route, route.position);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RouteItem route = this.route;
        // 0x7 covers all three bits, so any change recomputes both texts. For example, a Route
        // notification alone gives flags 1: n is non-zero, the name and code are rewritten, and
        // the listener is not set again.
        final long n = dirtyFlags & 0x7L;
        String codeText = null;
        String name;
        if (n != 0L) {
            Route route2;
            if (route != null) {
                route2 = route.route;
            } else {
                route2 = null;
            }
            int code = 0;
            // Registering even when route2 is null drops any observer left on a previous Route.
            this.updateRegistration(0, route2);
            String routeName = null;
            if (route2 != null) {
                // With no Route, code stays 0 and routeName stays null, and both still go through
                // the text steps below.
                code = route2.getCode();
                routeName = route2.getName();
            }
            codeText = androidx.activity.s_2.c(code, "");
            name = routeName;
        } else {
            name = null;
        }
        // Attached only on a full rebind, because the listener depends on no bound value.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if (n != 0L) {
            TextBindingAdapter.setText(this.nameTv, name);
            TextBindingAdapter.setText(this.codeTv, codeText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local id 0 with bindingId 0 marks bit 1; any other id or property returns false.
        if (n == 0) {
            final Route route = (Route)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (9 == n) {
            this.setRoute((RouteItem)o);
            return true;
        }
        return false;
    }
}
