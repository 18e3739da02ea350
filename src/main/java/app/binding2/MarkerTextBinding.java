/*
 * Binds a plain String to the text view of a relative layout that also holds a text marker. The
 * constructor maps three views, passes marker and text view to BaseWebBinding and schedules a
 * first bind; setVariable stores the string and sets a dirty bit, and executeBindings writes it to
 * secondView.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.ResourceIds;
import adapters.TextBindingAdapter;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public final class MarkerTextBinding extends BaseWebBinding {
    public long dirtyFlags;

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slot 2, the marker, is matched by view id; the root and the text view in slots 0 and 1
        // come from binding tags.
        viewIds.put(ResourceIds.carbon_marker, 2);
    }

    public MarkerTextBinding(DataBindingComponent _dbindingComponent, View _root) {
        this(_dbindingComponent, _root, ViewDataBinding.mapBindings(_dbindingComponent, _root, 3, null, MarkerTextBinding.viewIds));
    }

    // The layout's views are mapped once and handed on from here.
    private MarkerTextBinding(DataBindingComponent _dbindingComponent, View _root, Object[] bindings) {
        super(_dbindingComponent, _root, 0,
                (TextMarker)bindings[2] ,
                (TextView)bindings[1]);
        // Replaced by 2 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1l;
        (this.secondView).setTag(null);
        (((RelativeLayout)bindings[0])).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The variable itself is the text; a non-String value throws ClassCastException before
            // any flag is set.
            this.data = ((String)variable);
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
        // The string is read on every pass but written only when a bit in mask 3 is set; a null
        // string is passed on as null.
        String androidTextString = (String) this.data;
        if((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(((TextView)this.secondView), androidTextString);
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
