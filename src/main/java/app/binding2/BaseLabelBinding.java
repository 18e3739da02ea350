/*
 * Base for bindings that show a LabelItem's text in one carbon TextView; subclasses set data and
 * write its text into textView.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import carbon.widget.TextView;
import app.item.LabelItem;

public abstract class BaseLabelBinding extends ViewDataBinding {
    public LabelItem data;
    public final TextView textView;

    public BaseLabelBinding(final Object bindingComponent, final View root, final TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
