/*
 * Binds a calendar screen to a `BookingPresenter`, toggling the nested scroll view with the
 * presenter's `loading` flag and confirming the chosen date from the button. Changes to the
 * presenter or to `loading` only set bits (0x2 and 0x1), and `executeBindings` reads and clears
 * them on the next pass. The confirm click checks the selected date with `TimeUtils.isValidDate`;
 * for a valid date it navigates back and then confirms, and otherwise it shows an error string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.booking.BookingPresenter;
import app.ui.binding.BindingAdapters;

import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;

import callback.ClickListener;

public final class CalendarFragmentBinding2 extends CalendarBinding2 implements ClickListener.ClickCallback {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        // The calendar view has no binding expression and takes slot 2 of the three-slot bindings
        // array.
        viewIndices.put(R.id.calFrag_calendarView, 2);
    }

    // runtime
    public long dirtyFlags = -1L;
    // listeners
    public final ClickListener clickHandler;

    public CalendarFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
    }

    private CalendarFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]
                , (CalendarView) bindings[2]
                , (AppCompatButton) bindings[1]);
        this.scrollView.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the only click source; `onClick` ignores `sourceId`.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 forces the loading toggle and attaches the button listener on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {

            setViewModel((BookingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(BookingPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Local id 0 is the `loading` registration made in `executeBindings`; only its `fieldId` 0
     * marks bit 0x1 dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        BookingPresenter viewModel = this.viewModel;

        // Any of the three bits re-reads `loading`, so a null presenter or null field passes false
        // to the bottom-sheet toggle.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                // Re-registering under id 0 moves change tracking to the current presenter's flag
                // and drops any previous one.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.toggleNestedBottomSheet(this.scrollView, viewModelLoadingValue);
        }
        // The listener depends only on the invalidate bit, so swapping the presenter does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId) {
            BookingPresenter viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // An invalid date leaves the screen open and shows the calendar error string from the
            // presenter's string source.
            if (TimeUtils.isValidDate(viewModel.selectedDay.o.getDate().getDate())) {
                viewModel.navigator().goBack();
                viewModel.onDateConfirmed();
            } else {
                viewModel.screen.showError(viewModel.strings.getString(R.string.error_calendar_date));
            }
        }
    }
}
