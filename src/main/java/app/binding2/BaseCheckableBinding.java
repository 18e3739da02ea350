/*
 * Holds the views shared by the checkable row bindings: a checkable control, a marker and a text
 * view, plus the bound value in data. The four constructors take views in different orders and
 * types, so each subclass passes its mapped views directly and Java picks the overload from the
 * argument types.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import carbon.widget.RadioButton;
import carbon.widget.TextMarker;

public abstract class BaseCheckableBinding extends ViewDataBinding {

    /**
     * Typed as a plain TextView, so the same field can hold either a CheckBox or a RadioButton.
     */
    public final TextView control;
    public final View marker;
    /**
     * Declared as Object, so subclasses cast it to the carbon TextView before setting tags or
     * text.
     */
    public Object textView;
    public Object data;
    public Object model;

    public BaseCheckableBinding(final Object bindingComponent, final View root,
            final TextView check,
            final TextView marker) {
        // This overload passes 3 as the local field count; the other three pass 0.
        super(bindingComponent, root, 3);
        this.control = check;
        this.marker = marker;
    }

    public BaseCheckableBinding(final Object bindingComponent, final View root,
            final CheckBox box,
            final TextMarker marker,
            final carbon.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.control = box;
        this.marker = marker;
        this.textView = textView;
    }

    public BaseCheckableBinding(final Object bindingComponent, final View root,
            final CheckBox box,
            final carbon.widget.TextView textView,
            final TextMarker marker) {
        super(bindingComponent, root, 0);
        this.control = box;
        this.textView = textView;
        this.marker = marker;
    }

    public BaseCheckableBinding(final Object bindingComponent, final View root,
            final TextMarker marker,
            final RadioButton radioButton,
            final carbon.widget.TextView textView) {
        super(bindingComponent, root, 0);
        this.marker = marker;
        this.control = radioButton;
        this.textView = textView;
    }
}
