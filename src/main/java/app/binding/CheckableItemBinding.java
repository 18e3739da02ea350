/*
 * Binds one checkable list row: a checkbox shows whether the row's `Checkable` item is checked,
 * and a label shows the name of the item's `BaseModel`. Changes arrive through `setState`, through
 * `invalidateAll`, or through observed field changes on the item or model. Each of these ORs a bit
 * into `mDirtyFlags` and asks for a rebind. `executeBindings` later reads and clears the bits
 * under the lock, then pushes values to the views. A tap on the row goes through the shared
 * `ClickListener` to `onClick`, which hands the item and its position to the state's listener.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.SelectableItem;
import callback.ClickListener;

import carbon.widget.CheckBox;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;

import adapters.TextBindingAdapter;

public final class CheckableItemBinding extends CheckableBinding implements ClickListener.ClickCallback {

    /**
     * Created once in the constructor and attached to the row root when bit 16 is set, so every
     * rebind reuses the same listener instance.
     */
    public final ClickListener mboundView10;

    public final ConstraintLayout mboundView0;
    /**
     * Bits: 1 = item changed, 2 and 4 = model changed (through two registrations), 8 = state
     * replaced, 16 = full invalidate. Starting at -1 marks everything dirty until the first
     * `executeBindings`.
     */
    public long mDirtyFlags = -1L;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: index 0 is the root layout, 1 is the label and 2 is the
        // checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[2], (TextView) bindings[1]);
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later; the
        // `setTag(null)` calls above clear the layout's binding tags.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mboundView10 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Only bit 16 is set, yet `executeBindings` treats it as dirtying every view, because each
        // mask it tests (31, 25, 16) includes 16.
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the registration slot passed to `updateRegistration` in `executeBindings`.
        // Only field id 0 (a whole-object change) marks anything dirty.
        switch (i) {
            case 0:
                return the_onFieldChange((Checkable) obj, i2);
            case 1:
                return onChangeStateCheckableModel((BaseModel) obj, i2);
            case 2:
                return onChangeStateCheckableModelName((BaseModel) obj, i2);
            default:
                return false;
        }
    }

    private boolean the_onFieldChange(Checkable checkable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCheckableModel(BaseModel baseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStateCheckableModelName(BaseModel baseModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 (the row state) is accepted; any other id returns false, so the
        // caller can try other bindings.
        if (9 != variableId) {
            return false;
        }
        setState((SelectableItem) variable);
        return true;
    }

    @Override
    public final void setState(SelectableItem state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectableItem state = this.state;
        // 31 covers every input bit, so any change reloads the item, re-registers its observers
        // and resets the label.
        long nameDirty = 31 & dirtyFlags;
        String modelName = null;
        boolean checked = false;

        if (nameDirty != 0) {
            Checkable checkable = state != null ? state.item : null;
            // Re-registering on each rebind moves the observers to the current item and model.
            // This way, a recycled row stops reacting to the item it showed before.
            updateRegistration(0, checkable);

            BaseModel baseModel;
            if (checkable != null) {
                baseModel = (BaseModel) checkable.getModel();
            } else {
                baseModel = null;
            }

            updateRegistration(1, baseModel);
            updateRegistration(2, baseModel);
            if (baseModel != null) {
                modelName = baseModel.getName();
            }

            // 25 = 16 + 8 + 1, so only a full invalidate, a new state or an item change re-reads
            // the checked flag. For example, with dirty = 4 (the model name changed), `checked`
            // stays false and the checkbox is not touched.
            if ((dirtyFlags & 25) != 0 && checkable != null) {
                checked = checkable.isChecked();
            }
        }

        if ((25 & dirtyFlags) != 0) {
            this.checkBox.setChecked(checked);
        }

        if ((dirtyFlags & 16) != 0) {
            // Only on a full invalidate, because the listener object never changes.
            this.mboundView0.setOnClickListener(this.mboundView10);
        }

        if (nameDirty != 0) {
            TextBindingAdapter.setText(this.label, modelName);
        }
    }

    @Override
    public final void onClick(int v) {
        SelectableItem state = this.state;
        boolean isTrue = state != null;

        if (isTrue) {
            state.listener.onItemChecked(state.item, state.position);
        }
    }
}
