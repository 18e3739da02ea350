/*
 * Abstract data binding that holds a floating action button and a text view, plus a TextItem field
 * that can be set after construction.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.item.TextItem;
import carbon.widget.FloatingActionButton;
import carbon.widget.TextView;

public abstract class FabTextBinding extends ViewDataBinding {
    public final FloatingActionButton button;
    public final TextView text;
    public TextItem item;

    public FabTextBinding(Object _bindingComponent, View _root, FloatingActionButton button, TextView text) {
        // The zero tells the base binding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.text = text;
    }
}
