/*
 * Abstract base storing an icon, a text view and a mutable TextItem for a subclass to bind; it
 * reports zero local fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.item.TextItem;
import carbon.widget.ImageView;
import carbon.widget.TextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView text;
    public TextItem item;

    public ImageTextRowBinding(Object _bindingComponent, View _root, ImageView icon, TextView text) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.text = text;
    }
}
