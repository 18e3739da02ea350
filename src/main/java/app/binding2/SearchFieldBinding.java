/*
 * Binds one SearchItem to a relative layout holding an icon, a search edit text and a text marker.
 * The constructor maps four views, passes marker and edit text to BaseWebBinding, keeps the icon
 * itself and schedules a first bind; setVariable stores the item and sets a dirty bit, and
 * executeBindings copies the item's hint, text and icon onto the views.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ResourceIds;
import adapters.TextBindingAdapter;
import app.item.SearchItem;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.SearchEditText;
import carbon.widget.TextMarker;

public final class SearchFieldBinding extends BaseWebBinding {
    public final ImageView iconView;
    public long dirtyFlags;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 3, the marker, is matched by view id; slots 0 to 2, the root, icon and edit text,
        // come from binding tags.
        viewIds.put(ResourceIds.carbon_marker, 3);
    }

    public SearchFieldBinding(DataBindingComponent _dbindingComponent, View _root) {
        this(_dbindingComponent, _root, ViewDataBinding.mapBindings(_dbindingComponent, _root, 4, null, SearchFieldBinding.viewIds));
    }

    // The layout's views are mapped once and handed on from here.
    private SearchFieldBinding(DataBindingComponent _dbindingComponent, View _root, Object[] bindings) {
        super(_dbindingComponent, _root, 0,
                (TextMarker)bindings[3] ,
                (SearchEditText)bindings[2]);
        this.dirtyFlags = -1l;
        (this.secondView).setTag(null);
        (((RelativeLayout)bindings[0])).setTag(null);
        // Assigned after the super call, since it belongs to this class, and before invalidateAll
        // so it is set before any bind is scheduled.
        this.iconView = ((ImageView)bindings[1]);
        (this.iconView).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; bit 2 is inside mask 3, so the full rebind still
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
        if(2 == variableId) {
            // Only id 2 is accepted; a value that is not a SearchItem throws ClassCastException
            // before the flags change.
            this.data = ((SearchItem)variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidTextString = null;
        String hint = null;
        SearchItem data = (SearchItem) this.data;
        Drawable icon = null;
        // A null item leaves hint, text and icon null, and those nulls are what the three setters
        // receive.
        if((dirtyFlags & 3) != 0) {
            if(data != null) {
                hint = data.getHint();
                androidTextString = data.getText();
                icon = data.getIcon();
            }
        }
        if((dirtyFlags & 3) != 0) {
            ((SearchEditText)this.secondView).setHint(hint);
            TextBindingAdapter.setText(((SearchEditText)this.secondView), androidTextString);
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
