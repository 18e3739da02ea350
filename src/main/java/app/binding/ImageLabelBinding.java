/*
 * Holds the icon and label for one FacilityItem, with bindable item and position fields that
 * subclasses fill through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.trip.ui.FacilityItem;

public abstract class ImageLabelBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    public FacilityItem mItem;
    @Bindable
    public Integer mPosition;

    public ImageLabelBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        // With zero observable slots this binding cannot watch fields inside the item, so changes
        // show only when a setter is called again.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);
    public abstract void setItem(@Nullable FacilityItem item);
}
