/*
 * Binding for a layout whose only mapped view is a CardForm at slot 0. It has no variables or
 * observed fields, so a rebind just clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import dev.selmeza.oto.englizya.ui.cardform.CardForm;


public final class CardFormBinding2 extends CardFormBinding {

    public long dirtyFlags = -1L;

    public CardFormBinding2(DataBindingComponent parent, View root) {
        // mapBindings scans the root for one bound view, and slot 0 is the CardForm passed to the
        // parent constructor.
        super(parent, root, (CardForm) mapBindings(parent, root, 1, null, null)[0]);
        form.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int propId, Object value) {
        boolean result = true;
        return result;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        return false;
    }
}
