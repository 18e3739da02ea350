/*
 * Binds a checkable city row: executeBindings re-registers observers on the item's checkable (id
 * 0) and its model (ids 1 and 2), then writes the checked state and the model name into the views.
 * Observer callbacks, setVariable and invalidateAll only set bits in mDirtyFlags and request a
 * rebind for executeBindings to consume. A root-layout click reaches onClick, which hands the
 * item's checkable and position to the item's callback.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.BaseWebBinding;

import carbon.widget.CheckBox;

import callback.ClickListener;

import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.Checkable;

import items.CheckableCityItem;

/**
 * Data binding for a checkable city row: a check box, the city name and a clickable root layout.
 */
public final class CheckableCityItemBinding extends BaseWebBinding
        implements ClickListener.ClickCallback {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any pass runs; it is read and written under the lock on this.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    /** Handles click on the root item view. */
    public final ClickListener clickListener;

    public CheckableCityItemBinding(androidx.databinding.DataBindingComponent component, View view) {
        // mapBindings collects the layout's 3 tagged views: index 0 is the root layout, 1 the text
        // view and 2 the check box.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    // Receives the views mapped once from the layout.
    private CheckableCityItemBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 3, (CheckBox) bindings[2], (TextView) bindings[1]);
        ((CheckBox) firstView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((TextView) secondView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing while no item is bound; the position passed on is the one stored in the item.
     */
    @Override
    public final void onClick(int sourceId) {
        CheckableCityItem item = (CheckableCityItem) data;
        if (item != null) {
            Checkable modelCheckable = item.checkable;
            int position = item.position;
            item.callback.onToggle(modelCheckable, position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckableCityItem cityItem = (CheckableCityItem) data;
        // 0x1f covers the five bits in the flag table at the end of the class; for example, a new
        // item alone (0x8) gives allFlags 0x8, so the whole block runs.
        long allFlags = 0x1fL & dirtyFlags;
        boolean modelIsChecked = false;
        String modelName = null;

        if (allFlags != 0L) {
            Checkable modelCheckable;
            if (cityItem != null) {
                modelCheckable = cityItem.checkable;
            } else {
                modelCheckable = null;
            }
            // Points observer 0 at the current checkable so its changes reach onFieldChange case
            // 0; a null drops the old registration.
            updateRegistration(0, modelCheckable);

            BaseModel cheMo;
            if (modelCheckable != null) {
                cheMo = (BaseModel) modelCheckable.getModel();
            } else {
                cheMo = null;
            }
            // Observers 1 and 2 both watch the same model, so one change to it sets 0x2 and 0x4
            // through cases 1 and 2.
            updateRegistration(1, cheMo);
            updateRegistration(2, cheMo);
            if (cheMo != null) {
                modelName = cheMo.getName();
            }
            // 0x19 means the checkable changed, the item changed or this is the first pass; a
            // change that sets only 0x2 or 0x4 (0x4 & 0x19 = 0) leaves the checked state unread
            // and the check box untouched.
            if ((dirtyFlags & 0x19L) != 0L && modelCheckable != null) {
                modelIsChecked = modelCheckable.isChecked();
            }
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ((CheckBox) firstView).setChecked(modelIsChecked);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (allFlags != 0L) {
            adapters.TextBindingAdapter.setText((TextView) secondView, modelName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: pending bits are replaced by 0x10, which falls inside
            // both the 0x1f and 0x19 masks, so the next pass redoes every step.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer id given to updateRegistration; returning true tells the
        // library the binding must run again.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckable((Checkable) object, fieldId);
            case 1 :
                return onChangeCheckableModel((BaseModel) object, fieldId);
            case 2 :
                return onChangeCheckableModelName((BaseModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckable(Checkable object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckableModelName(BaseModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCheckableModel(BaseModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 9 is the binding id of the item variable
        if (9 == variableId) {
            data = (CheckableCityItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /* flag mapping
        flag 0 (0x1L): checkable
        flag 1 (0x2L): checkable.model
        flag 2 (0x4L): checkable.model.name
        flag 3 (0x8L): data
        flag 4 (0x10L): first binding
    flag mapping end*/
}
