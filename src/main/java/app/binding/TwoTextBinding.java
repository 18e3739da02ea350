/*
 * Abstract base binding for a layout with a label and a value text view, with an abstract setModel
 * for its BoardingItemClick model.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import trips.BoardingItemClick;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public BoardingItemClick model;

    public TwoTextBinding(Object bindingComponent, View view, TextView labelText, TextView valueText) {
        // 3 is the number of observable listener slots given to ViewDataBinding.
        super(bindingComponent, view, 3);
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setModel(BoardingItemClick model);

    public final TextView labelText;
    public final TextView valueText;
}
