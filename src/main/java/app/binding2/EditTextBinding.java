/*
 * Copies an EditTextState's hint, text and icon into an InputLayout label, an EditText and an
 * ImageView. Bit 1 of dirtyFlags comes from setVariable and bit 2 from invalidateAll.
 * executeBindings reads and clears both under the object lock and writes every view when either is
 * set, passing nulls through when no state is bound.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import app.animation.ResourceIds;
import app.inputs.EditTextState;

import carbon.widget.EditText;
import carbon.widget.ImageView;
import carbon.widget.InputLayout;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;

public final class EditTextBinding extends BaseWebBinding {
    public final InputLayout labelView;
    public final ImageView iconView;
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.carbon_marker, 4);
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private EditTextBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The base constructor here gets a 0, then the marker from index 4, then the EditText from
        // index 3, an order different from DropDownBinding.
        super(bindingComponent, view, 0, (TextMarker) objects[4], (EditText) objects[3]);
        ((EditText) this.secondView).setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        iconView = (ImageView) objects[1];
        iconView.setTag(null);
        labelView = (InputLayout) objects[2];
        labelView.setTag(null);
        // Registers this binding on the root view under the data-binding tag key, after the child
        // tags above were cleared.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EditTextState state = (EditTextState) data;
        String sequence = null;
        String hint = null;
        Drawable icon = null;
        // Only bits 1 and 2 are tested. A state set through setVariable gives 1, invalidateAll
        // gives 2, and both together give 3, handled in one pass.
        long changedFlags = (dirtyFlags & 3L);
        if (changedFlags != 0L) {
            if (state != null) {
                hint = state.getHint();
                sequence = state.getText();
                icon = state.getIcon();
            }
        }
        if (changedFlags != 0L) {
            // With a null state, the text, icon and hint all stay null and are handed on as null.
            TextBindingAdapter.setText((EditText) secondView, sequence);
            this.iconView.setImageDrawable(icon);
            this.labelView.setLabel(hint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as unhandled, so edits made inside the bound state reach the
        // views only after setVariable or invalidateAll runs again.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves data and flags
        // untouched, and a non-null value of another type throws ClassCastException at the cast.
        if (2 == variableId) {
            data = (EditTextState) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }
}
