/*
 * Binds a TextItem's text to a row's text view; the icon view is mapped but not written by this
 * class. setVariable stores the item in the base class's item field and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings then takes and clears the
 * bits under the lock and writes the text when either bit was set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.TextView;
import app.item.TextItem;
import app.animation.ResourceIds;

public final class IconItemBinding extends ImageTextRowBinding {
    /**
     * Places the view with id carbon_itemIcon into slot 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ResourceIds.carbon_itemIcon, 2);
    }

    public IconItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 3 slots: 0 is the root LinearLayout, 1 the text view and 2 the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private IconItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The icon from slot 2 and the text view from slot 1 are handed to the base class in that
        // order.
        super(bindingComponent, root, (ImageView) bindings[2], (TextView) bindings[1]);
        this.text.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view so it can be recovered from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared in one locked step so a concurrent change either joins this pass
            // or schedules the next.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextItem item = this.item;
        long changed = dirtyFlags & 0x3L;
        // item.text is read directly as a CharSequence; a null item or an absent change gives
        // null, which clears the text.
        CharSequence s = changed != 0L && item != null ? item.text : null;
        if (changed != 0L) {
            TextBindingAdapter.setText(this.text, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the refresh bit; an earlier 0x1 is replaced, with the same effect on the
            // text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Non-TextItem values throw ClassCastException; null is stored and clears the text on
            // the next pass.
            this.item = (TextItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Notifies listeners of variable 2, then asks for a rebind.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
