/*
 * Base for bindings that show an item's date, title and body in three carbon text views. data is a
 * Serializable that subclasses cast to their own item type.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;

import java.io.Serializable;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final TextView dateView;
    public final TextView titleView;
    public final TextView bodyView;
    public Serializable data;

    public BaseTextBinding(final Object bindingComponent, final View root,
            final TextView date,
            final TextView title,
            final TextView text) {
        // Passes 0 as the local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dateView = date;
        this.titleView = title;
        this.bodyView = text;
    }
}
