/*
 * Binds a layout that has no bound expressions. The static table assigns layout view ids to array
 * slots, and the constructor maps the root into five slots and hands slot 3 (textView3) to
 * TitleTextBinding. After that the binding only tracks pending state: invalidateAll sets the
 * rebind bit, executeBindings clears it, and hasPendingBindings reports whether any bit is still
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import dev.selmeza.oto.englizya.R;

import animation.AnimationModel;

public final class AnimationBinding extends TitleTextBinding {
    public static SparseIntArray viewIds;
    // Pending change bits; 2 marks a full rebind.
    public long dirtyFlags;

    static {
        // Slot numbers index the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, so tagged views start at 1, and the size passed below (5) must stay
        // above the largest slot (4).
        SparseIntArray viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView2, 1);
        viewIds.put(R.id.textView2, 2);
        viewIds.put(R.id.textView3, 3);
        viewIds.put(R.id.animation_view, 4);
        AnimationBinding.viewIds = viewIds;
    }

    public AnimationBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, null, viewIds));
    }

    private AnimationBinding(DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, (TextView) views[3]);
        // -1 keeps every bit set while the object is being built; invalidateAll below replaces it
        // with 2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Storing this binding under the library's dataBinding tag lets the framework find it
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 9 is accepted, and the cast throws ClassCastException for an object of
        // another type. Any other id returns false, so the caller learns the variable is not
        // handled here.
        if (9 == variableId) {
            AnimationModel model = (AnimationModel) object;
            return true;
        }
        return false;
    }
}
