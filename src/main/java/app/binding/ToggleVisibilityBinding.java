/*
 * Swaps which of two label-and-value pairs is shown, according to a ToggleViewModel's visible
 * flag. setVariable stores the view model in the base class's emailLayout field, and a listener on
 * its visible field sets a dirty bit. executeBindings turns the flag into two visibility values
 * and applies them to both pairs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.toggle.ToggleViewModel;

import dev.selmeza.oto.englizya.R;

public final class ToggleVisibilityBinding extends BaseToggleBinding {
    // views of BaseToggleBinding under the names this binding reads
    public final TextView primaryLabel = primaryText;
    /**
     * Field initializers run after the super constructor returns, so these two fields pick up the
     * text views BaseToggleBinding has just received from slots 1 and 3.
     */
    public final TextView secondaryLabel = secondaryText;
    /**
     * Bits are 0x1 visible field, 0x2 view model variable and 0x4 full invalidation.
     */
    public long dirtyFlags;
    public final TextView primaryValue;
    public final TextView secondaryValue;
    /**
     * Only imageView3 is found by id, at slot 5; slots 0 to 4 are tagged views.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imageView3, 5);
    }

    public ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: root at 0, labels at 1 and 3, values at 2 and 4, image at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ToggleVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the base class and return as primaryLabel and secondaryLabel.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ImageView imageView3 = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.primaryValue = (TextView) bindings[2];
        this.primaryValue.setTag((Object) null);
        this.secondaryValue = (TextView) bindings[4];
        this.secondaryValue.setTag((Object) null);
        this.primaryLabel.setTag((Object) null);
        this.secondaryLabel.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ToggleViewModel viewModel = this.emailLayout;
        // Mask 7 covers all three bits, so any pending change recomputes both visibilities.
        long changedFlags = dirtyFlags & 7L;
        int primaryVisibility = 0;
        int secondaryVisibility;
        if (changedFlags != 0) {
            ObservableBoolean visible = null;
            if (viewModel != null) {
                visible = viewModel.visible;
            }
            // Slot 0 follows the current view model's visible field, or is cleared when there is
            // no view model.
            this.updateRegistration(0, visible);

            boolean visible_ = false;
            if (visible != null) {
                visible_ = visible.get();
            }
            if (changedFlags != 0) {
                if (visible_) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // When visible is true, the primary pair is INVISIBLE (its space is kept) and the
            // secondary pair is VISIBLE. When it is false, including a null view model or field,
            // the primary pair is VISIBLE and the secondary pair is GONE.
            primaryVisibility = visible_ ? View.INVISIBLE : View.VISIBLE;
            secondaryVisibility = visible_ ? View.VISIBLE : View.GONE;
        } else {
            secondaryVisibility = 0;
        }
        // This uses the same mask as changedFlags, so the zero defaults set above are never
        // applied.
        if ((dirtyFlags & 7L) != 0) {
            this.primaryValue.setVisibility(primaryVisibility);
            this.secondaryValue.setVisibility(secondaryVisibility);
            this.primaryLabel.setVisibility(primaryVisibility);
            this.secondaryLabel.setVisibility(secondaryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x4, which lies inside mask 7, so the next pass reapplies
            // both visibilities.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelVisible((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelVisible(ObservableBoolean visible, int fieldId) {
        // Only field id 0, which ObservableBoolean sends through notifyChange when its value
        // changes, marks the flag dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // Id 9 is stored directly in the base class's emailLayout, and a value that is not a
            // ToggleViewModel makes the cast throw; bit 0x2 then forces a recompute on the next
            // pass.
            emailLayout = (ToggleViewModel) variable;

            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);

            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
