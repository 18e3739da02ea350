/*
 * Fills one row layout from a DatedTextItem: date, title and body texts plus an image. Changes are
 * recorded as bits in dirtyFlags, with 0x1 for a new item and 0x2 for a full refresh, by
 * setVariable and invalidateAll under the object's lock; each then requests a rebind.
 * executeBindings takes the bits, clears them, and writes all views when either bit was set. The
 * public constructor runs mapBindings, registers the binding on the root view and queues the first
 * refresh.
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
import carbon.widget.TextView;
import model.DatedTextItem;
import app.animation.ResourceIds;

public final class ArticleBinding extends BaseTextBinding {

    public final ImageView image;
    /**
     * All bits are set until the constructor's invalidateAll sets exactly 0x2, which guarantees
     * that the first pass writes the views.
     */
    public long dirtyFlags = -1L;

    /**
     * Layout ids listed here are placed in slots 5, 6 and 7 of the mapped array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds.carbon_marker, 5);
        viewIds.put(ResourceIds.carbon_marker2, 6);
        viewIds.put(ResourceIds.carbon_marker3, 7);
    }

    public ArticleBinding(final DataBindingComponent bindingComponent, final View root) {
        // 8 slots are requested: 0 to 4 for the views cast below, and 5 to 7 for the ids in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private ArticleBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class stores slot 4 as dateView, slot 3 as titleView and slot 2 as bodyView.
        super(bindingComponent, root,
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        // Stores this binding on the root under the data binding tag, so code holding only the
        // view can get the binding back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full pass during construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked block means a change arriving during the
            // pass sets new bits and triggers another pass instead of being erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DatedTextItem item = (DatedTextItem) data;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, which is non-zero, so the views
        // are rewritten.
        long changed = dirtyFlags & 0x3L;
        String text;
        String s;
        String date;
        Drawable drawable;
        // With no item, every field falls back to null, so the texts are cleared and the image
        // removed.
        if (changed != 0L && item != null) {
            text = item.getText();
            s = item.getTitle();
            date = item.getDate();
            drawable = item.getImage();
        } else {
            text = null;
            s = null;
            date = null;
            drawable = null;
        }
        // If no bit was set, the views keep their current content.
        if (changed != 0L) {
            TextBindingAdapter.setText(this.dateView, date);
            TextBindingAdapter.setText(this.titleView, s);
            TextBindingAdapter.setText(this.bodyView, text);
            this.image.setImageDrawable(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains. Because executeBindings zeroes all bits, this is false
            // right after a pass unless a new change came in.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the refresh bit; any earlier 0x1 is absorbed because
            // either bit causes the same full write.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding knows; other ids return false untouched.
        if (2 == variableId) {
            // Casting throws ClassCastException for a value that is not a DatedTextItem; null
            // passes the cast and empties the views on the next pass.
            this.data = (DatedTextItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Tells listeners that variable 2 changed, then schedules the rebind.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
