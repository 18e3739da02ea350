/*
 * Binds one MarkerItem to a layout of two text views, an icon and two text markers. Construction
 * maps the views into six slots, passes three to LabeledBaseBinding and schedules a first bind.
 * setVariable stores the item and sets a dirty bit under the lock; executeBindings swaps the bits
 * out and copies title, text and icon onto the views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ResourceIds;
import adapters.TextBindingAdapter;
import app.item.MarkerItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class DoubleMarkerBinding extends LabeledBaseBinding {
    public final ImageView iconView;
    public long dirtyFlags;

    /**
     * Slots 4 and 5 are looked up by view id; slots 0 to 3 come from binding tags in the layout.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.carbon_marker, 4);
        viewIds.put(ResourceIds.carbon_marker2, 5);
    }

    public DoubleMarkerBinding(DataBindingComponent _dbindingComponent, View _root) {
        this(_dbindingComponent, _root, ViewDataBinding.mapBindings(_dbindingComponent, _root, 6, null, DoubleMarkerBinding.viewIds));
    }

    // The layout's views are mapped once and handed on from here.
    private DoubleMarkerBinding(DataBindingComponent _dbindingComponent, View _root, Object[] bindings) {
        super(_dbindingComponent, _root, 0,
                (TextMarker)bindings[4] ,
                (TextView)bindings[3],
                (TextView)bindings[2]);
        // the second marker is only type-checked
        TextMarker secondMarker = (TextMarker)bindings[5];
        // Every bit set here is replaced by 2 when invalidateAll runs at the end of this
        // constructor.
        this.dirtyFlags = -1l;
        (this.second).setTag(null);
        (this.title).setTag(null);
        (((RelativeLayout)bindings[0])).setTag(null);
        this.iconView = ((ImageView)bindings[1]);
        (this.iconView).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this binding for the view.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 2 lies inside executeBindings' mask of 3, so the
                // full rebind also covers a pending item change.
                this.dirtyFlags = 2l;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; another id returns false and changes nothing, and a
        // value that is not a MarkerItem throws ClassCastException before any flag is set.
        if(2 == variableId) {
            this.data = ((MarkerItem)variable);
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(2);
            this.requestRebind();
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVariable arriving mid-bind sets a
            // fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidTextString2 = null;
        String androidTextString1 = null;
        MarkerItem data = (MarkerItem) this.data;
        Drawable icon = null;
        // A null item leaves icon and both strings null, and those nulls are what the view setters
        // receive.
        if((dirtyFlags & 3) != 0) {
            if(data != null) {
                icon = data.getIcon();
                androidTextString2 = data.getText();
                androidTextString1 = data.getTitle();
            }
        }
        if((dirtyFlags & 3) != 0) {
            // The item's title goes to second and its text to title.
            TextBindingAdapter.setText(((TextView)this.second), androidTextString1);
            TextBindingAdapter.setText(((TextView)this.title), androidTextString2);
            ((ImageView)this.iconView).setImageDrawable(icon);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int id) {
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
