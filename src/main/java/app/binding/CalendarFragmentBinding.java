/*
 * Binds a calendar screen to a HomeViewModel. The model's isLoading flag drives a bottom-sheet
 * toggle on the scroll container. The submit button either moves navigation forward or shows an
 * error, depending on whether the selected day holds a valid date. Changes are recorded as bits in
 * mDirtyFlags by setViewModel, invalidateAll and onFieldChange, and requestRebind schedules
 * executeBindings, which consumes them in one pass. The button listener is installed only on a
 * full rebind, while the loading toggle follows every change of the model or of its observed flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.ui.binding.BindingAdapters;
import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import app.ui.home.HomeViewModel;

public final class CalendarFragmentBinding extends CalendarBinding implements ClickListener.ClickCallback {
    // views of CalendarBinding under the names this binding reads
    public final NestedScrollView containerSv = scrollView;
    public final AppCompatButton submitBtn = confirmButton;

    /**
     * Puts the calendar view's id in slot 2, so mapBindings places that view where the superclass
     * constructor expects it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means isLoading changed, bit 2 means the view model was replaced and bit 4 means a
     * full rebind. The -1 start is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.calFrag_calendarView, 2);
    }

    public CalendarFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: scroll view at 0, button at 1 and calendar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollView) bindings[0]
            , (CalendarView) bindings[2]
            , (AppCompatButton) bindings[1]
            );
        this.containerSv.setTag(null);
        this.submitBtn.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // object instead of inflating a new binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which ignores it because only the submit button
        // uses this listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside the mask 7 of executeBindings, so a new model re-registers the
            // isLoading observer and re-applies the toggle. 9 is the same variable id that
            // setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        HomeViewModel viewModel = this.mViewModel;
        // With a null model a click does nothing. Otherwise the date reached through selectedDay
        // must be non-null, and isValidDate alone decides between moving on and showing the
        // calendar error string.
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            if (TimeUtils.isValidDate(viewModel.selectedDay.getDate().getDate())) {
                viewModel.getNavigation().navigateNext();
            } else {
                viewModel.messageDisplay.showError(viewModel.strings.b(R.string.error_calendar_date));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.mViewModel;
        // 7 covers bits 1, 2 and 4, so a flag change, a new model or a full rebind each re-read
        // isLoading. For example, setViewModel alone gives 2 & 7 = 2, which is non-zero.
        long loadingFlags = 7L & dirtyFlags;
        boolean viewModelIsLoadingO = false;
        if (loadingFlags != 0L) {
            ObservableBoolean viewModelIsLoading;
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading;
            } else {
                viewModelIsLoading = null;
            }
            // Registering under local id 0 moves the listener to the current isLoading, or drops
            // it when the model is null. Later changes then arrive at onFieldChange with that id.
            updateRegistration(0, viewModelIsLoading);
            if (viewModelIsLoading != null) {
                viewModelIsLoadingO = viewModelIsLoading.get();
            }
        }
        if (loadingFlags != 0L) {
            BindingAdapters.toggleNestedBottomSheet(this.containerSv, viewModelIsLoadingO);
        }
        // The listener object never changes, so only a full rebind (bit 4) attaches it.
        if ((dirtyFlags & 4L) != 0L) {
            this.submitBtn.setOnClickListener(clickListener);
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
            // Assigning instead of OR-ing is enough, since bit 4 lies inside every mask
            // executeBindings checks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    // Marks the loading flag dirty when the observed field changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean viewModelIsLoading = (ObservableBoolean) object;
        // Only field id 0 marks bit 1. Any other id returns false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 9 belongs to this layout. Returning false tells the caller the variable
        // was not taken.
        if (9 == variableId) {
            setViewModel((HomeViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
