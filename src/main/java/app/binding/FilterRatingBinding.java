/*
 * Binds a filter panel: a scroll view whose bottom-sheet state follows the view model's scrolling
 * flag, and a button whose taps go to the view model. Setting the model, or a change of its
 * scrolling flag, marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits to update the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.BindingAdapters;
import app.binding2.LabeledBaseBinding;
import app.ui.history.BookingFormViewModel;
import callback.ClickListener;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.custom.FiveStateSwitch;

public final class FilterRatingBinding extends LabeledBaseBinding implements ClickListener.ClickCallback {
    /**
     * Maps the ids of the label and the rating switch to slots 2 and 3 of the mapBindings array,
     * so these views are found by id and not by binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bits: 0x1 scrolling changed, 0x2 model set, 0x4 full rebind; the constructor's invalidateAll
     * replaces the initial -1.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    public FilterRatingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    // Takes the views found by mapBindings so they can be handed to the base class.
    private FilterRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (NestedScrollView) bindings[0], (FiveStateSwitch) bindings[3],
                (AppCompatButton) bindings[1]);
        ((NestedScrollView) first).setTag(null);
        ((AppCompatButton) title).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as the argument of onClick.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int status) {
        // Slot 0, the scrolling flag, is the only observed object.
        if (index != 0) {
            return false;
        }
        return onChangeModelScrolling((ObservableBoolean) o, status);
    }

    private boolean onChangeModelScrolling(ObservableBoolean modelScrolling, int status) {
        // Only the whole-object id 0 marks the flag dirty; other ids return false and cause no
        // rebind.
        if (status != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int id, Object o) {
        boolean variableSet;
        if (9 == id) {
            // The model is kept in the base class's data field and cast back to
            // BookingFormViewModel wherever it is read.
            this.data = (BookingFormViewModel) o;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean modelScrolling = null;
        boolean flag = false;
        BookingFormViewModel model = (BookingFormViewModel) data;
        // Any of the three bits makes this read the flag again. With no model, or no flag, the
        // sheet is toggled with false.
        if ((7L & dirtyFlags) != 0) {
            if (model != null) {
                modelScrolling = model.scrolling;
            }
            // Points slot 0 at the current model's flag, so a newly set model's flag is the one
            // watched.
            updateRegistration(0, modelScrolling);
            if (modelScrolling != null) {
                flag = modelScrolling.get();
            }
        }
        if ((7L & dirtyFlags) != 0) {
            BindingAdapters.toggleNestedBottomSheet((NestedScrollView) first, flag);
        }
        // Only invalidateAll sets 0x4, so the button listener is attached on full rebinds.
        if ((4L & dirtyFlags) != 0) {
            ((AppCompatButton) title).setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int id) {
        BookingFormViewModel model = (BookingFormViewModel) data;
        boolean variable = model != null;
        if (variable) {
            // Taps before a model is set do nothing.
            model.onButtonClick();
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.filterLabelTv, 2);
        VIEW_IDS.put(R.id.ratingStateSwitch, 3);
    }
}
