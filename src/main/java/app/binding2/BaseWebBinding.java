/*
 * Base for bindings that hold two views, firstView and secondView, plus one value in data. Three
 * constructors accept different view types so that different layouts can share these fields.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import carbon.widget.DropDown;
import carbon.widget.TextMarker;

public abstract class BaseWebBinding extends ViewDataBinding {

    public final View firstView;
    public final View secondView;
    public Object data;

    public BaseWebBinding(final Object bindingComponent, final View root,
            final int localFieldCount,
            final View firstView,
            final TextView secondView) {
        // Only this overload lets the caller choose the local field count; the other two pass 0.
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public BaseWebBinding(final Object bindingComponent, final View root,
            final ConstraintLayout constraintLayout,
            final Guideline firstGuideline,
            final WebView webView) {
        super(bindingComponent, root, 0);
        this.firstView = constraintLayout;
        this.secondView = firstGuideline;
        // This overload stores the WebView in data, so here data holds a view rather than a bound
        // item.
        this.data = webView;
    }

    public BaseWebBinding(final Object bindingComponent, final View root,
            final DropDown dropDown,
            final TextMarker lock) {
        super(bindingComponent, root, 0);
        // The DropDown goes to secondView and the TextMarker to firstView, the reverse of their
        // parameter order.
        this.secondView = dropDown;
        this.firstView = lock;
    }
}
