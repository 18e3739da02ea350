/*
 * Binds a RatedItem to a row with an image, a date, a rating bar, a title and a body text.
 * setVariable stores the item and sets dirty bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the bits under the lock and then writes all five views
 * when either bit was set. The public constructor maps nine slots, hands five views to the base
 * class by position, registers the binding on the root and queues the first pass.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextView;
import model.RatedItem;
import app.animation.ResourceIds;

public final class RatingItemBinding extends BaseRatingBinding {

    /**
     * All bits are set until the constructor's invalidateAll leaves exactly 0x2, so the first pass
     * fills every view.
     */
    public long dirtyFlags = -1L;
    /**
     * Slots 6, 7 and 8 of the mapped array are filled from these ids.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ResourceIds.carbon_marker, 6);
        viewIds.put(ResourceIds.carbon_marker2, 7);
        viewIds.put(ResourceIds.carbon_marker3, 8);
    }

    public RatingItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // 9 slots: 0 to 5 are cast in the private constructor, and 6 to 8 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Receives the layout's views, mapped once by the public constructor
    private RatingItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base stores by position: slot 1 as image, 4 as dateView, 3 as ratingBar, 5 as
        // titleView and 2 as textView. Reordering these arguments changes which view shows which
        // value.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (AppCompatRatingBar) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.image.setTag(null);
        this.dateView.setTag(null);
        this.ratingBar.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset in one locked step so a concurrent setVariable is
            // never wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatedItem item = data;
        long changed = dirtyFlags & 0x3L;
        String s;
        String date;
        int rating;
        String text;
        Drawable drawable;
        // Values are read only when something changed and an item exists; otherwise they stay at
        // their empty defaults.
        if (changed != 0L && item != null) {
            s = item.getTitle();
            date = item.getDate();
            rating = item.getRating();
            text = item.getText();
            drawable = item.getImage();
        } else {
            s = null;
            // Without an item the rating falls back to 0, so the bar is cleared along with the
            // texts and image.
            rating = 0;
            date = null;
            drawable = null;
            text = null;
        }
        if (changed != 0L) {
            this.image.setImageDrawable(drawable);
            TextBindingAdapter.setText(this.dateView, date);
            RatingBar bar = this.ratingBar;
            // The int rating widens to float, e.g. 4 becomes 4.0f, to match the RatingBar API.
            float ratingValue = rating;
            // setRating is called only when the value differs, which avoids redundant updates of
            // the bar when the rating is unchanged.
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            TextBindingAdapter.setText(this.titleView, s);
            TextBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever a bit survives from a change not yet applied.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the refresh bit alone; a pending 0x1 is replaced, and all five views are still
            // written.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this reports no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Anything other than a RatedItem throws ClassCastException; null is stored and resets
            // all five views on the next pass.
            this.data = (RatedItem) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            // Observers of variable 2 are notified before the rebind is requested.
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
