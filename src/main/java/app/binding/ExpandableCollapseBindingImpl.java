/*
 * Binds the pending-bookings policy card. A BookingsPresenter supplies two observable strings for
 * the primary and secondary texts and an expand-state listener for the expandable text, whose body
 * is a fixed string resource. Presenter and string changes only OR bits into mDirtyFlags.
 * executeBindings snapshots them, re-registers observers on primary and secondary, and rewrites
 * only the views whose inputs changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.bookings.BookingsPresenter;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import dev.selmeza.oto.englizya.R;

public final class ExpandableCollapseBindingImpl extends ExpandableTextBinding2 {

    /**
     * Maps the expand_collapse view id to binding slot 4, so mapBindings collects that view
     * without a binding tag; it is not passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expand_collapse, 4);
    }

    public ExpandableCollapseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 expandable text, 2 primary, 3 secondary, 4 expand_collapse.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ExpandableCollapseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ExpandableTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.expandableText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, and the cast throws for anything that is not a BookingsPresenter;
        // other ids return false.
        if (9 == variableId) {
            setModel((BookingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(BookingsPresenter Model) {
        // Bit 0x4 is in every update mask except the 0x8-only policy text, so a new presenter
        // rewrites both texts and the listener.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 alone; every mask includes it, so this rewrites all four bindings,
            // including the policy text that is set only here.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is primary and slot 1 secondary, as registered in executeBindings; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPrimary((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemSecondary((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPrimary(ObservableField<String> object, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, marks the bit, and that bit reaches
        // only the 0xd mask; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondary(ObservableField<String> object, int fieldId) {
        // Bit 0x2 reaches only the 0xe mask, which rewrites secondaryText.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the write set fresh bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        BookingsPresenter model = this.mModel;
        // model.expandListener
        ExpandableTextView.OnExpandStateChangeListener modelExpandListener = null;
        // model.primary.o
        String modelPrimaryValue;
        // model.secondary.o
        String modelSecondaryValue;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8|0x4|0x1, so primary is read again on invalidate, presenter change or its
            // own change. Example: a primary-only change gives dirtyFlags 0x1, so only primaryText
            // is written.
            if ((dirtyFlags & 0xdL) != 0) {
                // model.primary
                ObservableField<String> modelPrimary;
                if (model != null) {
                    // read model.primary
                    modelPrimary = model.primary;
                } else {
                    modelPrimary = null;
                }
                // Points observer slot 0 at the current observable, so later changes arrive as
                // onFieldChange(0); a null presenter registers null.
                updateRegistration(0, modelPrimary);

                if (modelPrimary != null) {
                    // read model.primary.o
                    modelPrimaryValue = (String) modelPrimary.get();
                } else {
                    modelPrimaryValue = null;
                }
            } else {
                modelPrimaryValue = null;
            }
            // 0xe = 0x8|0x4|0x2, the same pattern for secondary.
            if ((dirtyFlags & 0xeL) != 0) {
                // model.secondary
                ObservableField<String> modelSecondary;
                if (model != null) {
                    // read model.secondary
                    modelSecondary = model.secondary;
                } else {
                    modelSecondary = null;
                }
                updateRegistration(1, modelSecondary);

                if (modelSecondary != null) {
                    // read model.secondary.o
                    modelSecondaryValue = (String) modelSecondary.get();
                } else {
                    modelSecondaryValue = null;
                }
            } else {
                modelSecondaryValue = null;
            }
            // The listener is read only when the presenter changed or on a full invalidate; with a
            // null presenter it stays null, so the expandable text's listener is cleared.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read model.expandListener
                modelExpandListener = model.expandListener;
            }
        } else {
            modelPrimaryValue = null;
            modelSecondaryValue = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.expandableText.setOnExpandStateChangeListener(modelExpandListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ExpandableTextView expandableText = this.expandableText;
            // The policy body comes from resources and is set only on a full invalidate, never
            // from the presenter.
            expandableText.setText(expandableText.getResources().getString(R.string.pending_bookings_policy));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.setText(this.primaryText, modelPrimaryValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.setText(this.secondaryText, modelSecondaryValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.primary
        flag 1 (0x2L): model.secondary
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
