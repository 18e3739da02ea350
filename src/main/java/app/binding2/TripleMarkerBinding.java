/*
 * Binds one DatedItem to a relative layout holding three text views, an icon and three text
 * markers. The constructor maps eight views, passes the three text views to BaseTextBinding, keeps
 * the icon itself and schedules a first bind; setVariable stores the item and sets a dirty bit,
 * and executeBindings copies the item's date, title, text and icon onto their views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ResourceIds;
import adapters.TextBindingAdapter;
import app.item.DatedItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class TripleMarkerBinding extends BaseTextBinding {
    public final ImageView iconView;
    public long dirtyFlags;

    public static final SparseIntArray viewIds;
    static {
        // Slots 5 to 7, the three markers, are matched by view id; slots 0 to 4, the root, icon
        // and three text views, come from binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.carbon_marker, 5);
        viewIds.put(ResourceIds.carbon_marker2, 6);
        viewIds.put(ResourceIds.carbon_marker3, 7);
    }

    public TripleMarkerBinding(DataBindingComponent _dbindingComponent, View _root) {
        this(_dbindingComponent, _root, ViewDataBinding.mapBindings(_dbindingComponent, _root, 8, null, TripleMarkerBinding.viewIds));
    }

    // The layout's views are mapped once and handed on from here.
    private TripleMarkerBinding(DataBindingComponent _dbindingComponent, View _root, Object[] bindings) {
        super(_dbindingComponent, _root,
                (TextView)bindings[4] ,
                (TextView)bindings[3],
                (TextView)bindings[2]);
        // the markers are only type-checked
        TextMarker firstMarker = (TextMarker)bindings[5];
        TextMarker secondMarker = (TextMarker)bindings[6];
        TextMarker thirdMarker = (TextMarker)bindings[7];
        // invalidateAll at the end of the constructor replaces this with 2.
        this.dirtyFlags = -1l;
        (this.dateView).setTag(null);
        (this.titleView).setTag(null);
        (this.bodyView).setTag(null);
        (((RelativeLayout)bindings[0])).setTag(null);
        // Set before invalidateAll so the icon field is assigned before any bind is scheduled.
        this.iconView = ((ImageView)bindings[1]);
        (this.iconView).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 2 is inside mask 3, so the full rebind also
                // covers a pending item change.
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
        // Only id 2 is accepted; a value that is not a DatedItem throws ClassCastException before
        // any flag is set.
        if(2 == variableId) {
            this.data = ((DatedItem)variable);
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
            // Copying and clearing under the lock lets a setVariable made during binding set a
            // fresh bit and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        String androidTextString = null;
        String date = null;
        DatedItem data = (DatedItem) this.data;
        Drawable icon = null;
        // A null item leaves all four values null, and each view is given null.
        if((dirtyFlags & 3) != 0) {
            if(data != null) {
                androidTextString = data.getText();
                title = data.getTitle();
                icon = data.getIcon();
                date = data.getDate();
            }
        }
        if((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.dateView, date);
            TextBindingAdapter.setText(this.titleView, title);
            TextBindingAdapter.setText(this.bodyView, androidTextString);
            ((ImageView)this.iconView).setImageDrawable(icon);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object obj, final int id) {
        // No observable fields are tracked, so every field change returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }
}
