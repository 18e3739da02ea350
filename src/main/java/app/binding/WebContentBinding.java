/*
 * Binding with no expressions for a layout that holds a guideline and a WebView. It maps the views
 * into BaseWebBinding's fields and clears their tags, and a binding pass only resets the dirty
 * flag. Every variable id is reported as set, and no field is ever observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BaseWebBinding;

import dev.selmeza.oto.englizya.R;

public final class WebContentBinding extends BaseWebBinding {

    /**
     * Ids are mapped to slots 3 and 4; the constructor reads slots 0 to 2 directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerG, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    public long mDirtyFlags = -1L;

    public WebContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes firstView, which is cast back to ConstraintLayout below so its tag can be
        // cleared.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (Guideline) bindings[3],
                (WebView) bindings[4]);
        ((ConstraintLayout) this.firstView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 can be absent from the layout, hence the null check.
        if (bindings[2] != null) {
            androidx.viewpager2.widget.d_2.b((View) bindings[2]);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is due; executeBindings has nothing to apply.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so no variable is ever rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
