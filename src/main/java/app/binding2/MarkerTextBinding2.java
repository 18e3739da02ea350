/*
 * Binds an ImageTextItem to a row with an icon and a text view, reusing the two-view base, with
 * the marker as firstView and the text view as secondView. setVariable stores the item and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and
 * clears the bits under the lock, then writes the item's text and drawable. The public constructor
 * maps the views and queues the first pass.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;
import model.ImageTextItem;
import app.animation.ResourceIds;

public final class MarkerTextBinding2 extends BaseWebBinding {

    /**
     * All bits are set until the constructor's invalidateAll leaves 0x2, so the first pass always
     * writes both views.
     */
    public long dirtyFlags = -1L;

    /**
     * The icon is held here because the base class has no image field.
     */
    public final ImageView icon;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Places the marker in slot 3 by id.
        viewIds.put(ResourceIds.carbon_marker, 3);
    }

    public MarkerTextBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private MarkerTextBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base receives local field count 0, the marker from slot 3 as firstView and the text
        // view from slot 2 as secondView.
        super(bindingComponent, root, 0, (TextMarker) bindings[3], (TextView) bindings[2]);
        ((TextView) this.secondView).setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        // Ties the binding to the root view through the data binding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are swapped out under the lock so a change made during the pass sets new
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageTextItem item = (ImageTextItem) data;
        long changed = dirtyFlags & 0x3L;
        String text;
        Drawable drawable;
        // A missing item leaves both values null, so the text is cleared and the icon emptied.
        if (changed != 0L && item != null) {
            text = item.getText();
            drawable = item.getImage();
        } else {
            text = null;
            drawable = null;
        }
        // Example: after setVariable, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so both views are
        // updated.
        if (changed != 0L) {
            TextBindingAdapter.setText((TextView) this.secondView, text);
            this.icon.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the refresh bit; a pending 0x1 is overwritten, with the same outcome.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Throws ClassCastException for a value that is not an ImageTextItem; null empties the
            // row on the next pass.
            this.data = (ImageTextItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Announces the change of variable 2 before requesting the rebind.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
