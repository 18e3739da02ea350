package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views and variables of activity_splash that its binding reads. */
public abstract class AnimationBaseBinding extends ViewDataBinding {
    public final TextView textView3;

    protected AnimationBaseBinding(Object bindingComponent, View root, TextView textView3) {
        super(bindingComponent, root, 0);
        this.textView3 = textView3;
    }
}
