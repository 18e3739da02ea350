/*
 * Binds a BookingsPresenter to a layout holding an ExpandableTextView and a label. setItem marks
 * bit 2, changes to the presenter's confirmedPolicyText field mark bit 1 through onFieldChange,
 * and invalidateAll marks bit 4. executeBindings re-registers that observable field, copies its
 * text into the label and wires the presenter's expand listener. It puts the fixed
 * confirmed-booking-policy string into the expandable view only on a full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import dev.selmeza.oto.englizya.R;

import app.bookings.BookingsPresenter;

public final class ExpandableDescriptionBinding extends ExpandableTextBinding {

    /**
     * Maps view ids that carry no binding tag to slots 3 and 4 of the five-slot array from
     * mapBindings; slots 0 to 2 are the tagged root, expandable text and label.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.expand_collapse, 3);
        VIEW_ID_MAP.put(dev.selmeza.oto.englizya.R.id.title, 4);
    }

    public long dirtyFlags = -1L;

    public ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private ExpandableDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ExpandableTextView) bindings[1], (TextView) bindings[2]);
        expandableText.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (9 == variableId) {
            // Goes through setItem so the dirty bit, property notification and rebind request stay
            // in one place.
            setItem((BookingsPresenter) value);
            handled = true;
        }
        else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(BookingsPresenter item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String policyText = null;
        BookingsPresenter item;
        ExpandableTextView.OnExpandStateChangeListener listener = null;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        item = this.item;
        // Mask 7 covers a field change (1), a new item (2) and a full rebind (4); a field change
        // alone sets only bit 1, so only the label is refreshed.
        if ((flags & 7L) != 0L) {
            ObservableField<String> confirmedPolicyText = null;
            if (item != null) {
                listener = item.expandableListener;
                confirmedPolicyText = item.confirmedPolicyText;
            }
            // Local slot 0 follows whichever ObservableField the current item holds; passing null
            // when the item is null drops the earlier subscription.
            updateRegistration(0, confirmedPolicyText);
            policyText = confirmedPolicyText != null ? confirmedPolicyText.get() : null;
        }
        if ((flags & 6L) != 0L) {
            // Mask 6 leaves out bit 1 because a text change does not alter the listener; a null
            // item installs a null listener.
            expandableText.setOnExpandStateChangeListener(listener);
        }
        if ((flags & 4L) != 0L) {
            expandableText.setText(expandableText.getResources().getString(R.string.confirmed_booking_policy));
        }
        if ((flags & 7L) != 0L) {
            adapters.TextBindingAdapter.setText(label, policyText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeItemConfirmedPolicyText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemConfirmedPolicyText(ObservableField<String> itemConfirmedPolicyText, int fieldId) {
        // Field id 0 is the whole-object change id that ObservableField reports on set; other ids
        // return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags = dirtyFlags | 1L;
            }
            return true;
        }
        return false;
    }
}
