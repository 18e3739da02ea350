/*
 * Abstract base holding two views, a TextView title and an untyped data slot; unlike the other
 * base classes here, it lets the subclass pick the local field count given to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledBaseBinding extends ViewDataBinding {
    public final View first;
    public final View second;
    public final TextView title;
    public Object data;

    public LabeledBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View first, View second, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.first = first;
        this.second = second;
        this.title = title;
    }
}
