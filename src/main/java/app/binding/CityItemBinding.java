/*
 * Binds a city row: setCity stores a click model whose city name fills the text view, and a tap on
 * the row passes that city and its position to the model's listener. Setting the city or
 * invalidating marks bits in dirtyFlags, and requestRebind later runs executeBindings to apply
 * them; nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import dev.selmeza.oto.englizya.model.City;
import app.ui.home.CityItemClick;
import adapters.TextBindingAdapter;

public final class CityItemBinding extends CityBaseBinding implements ClickListener.ClickCallback {
    public final ClickListener mCallback2;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means a new city was set, bit 2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public CityItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root layout, 1 the name text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes the mask of 3 in executeBindings, so the name is refreshed
            // along with attaching the listener.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int systemFieldId) {
        // No slot is registered in executeBindings, so there is no field change to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 9 is the only variable; any other id returns false.
        if (9 != variableId) {
            return false;
        }
        setCity((CityItemClick) variable);
        return true;
    }

    @Override // app.binding.CityBaseBinding
    public final void setCity(CityItemClick City) {
        this.city = City;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CityItemClick city = this.city;
        // Mask 3 takes bit 1 (city set) or bit 2 (full rebind); flags 1 refresh only the name,
        // flags 2 refresh the name and attach the listener.
        long cityFlags = 3L & dirtyFlags;
        String name = null;
        if (cityFlags != 0L) {
            City cityCity = city != null ? city.city : null;
            // A missing click model or city leaves name null, which is still passed to setText.
            if (cityCity != null) {
                name = cityCity.getName();
            }
        }
        if ((dirtyFlags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback2);
        }
        if (cityFlags != 0L) {
            TextBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override // clicks.ClickListener.ClickCallback
    public final void onClick(int cause) {
        // The model is read at tap time; with none set the tap does nothing.
        CityItemClick city = this.city;
        boolean hasCityItemClickInstances = city != null;
        if (hasCityItemClickInstances) {
            City cityCity = city.city;
            int cityPosition = city.position;
            city.listener.onCityClick(cityCity, cityPosition);
        }
    }
}
