package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.booking.BookingPresenter;
import bindings.BindingAdapters;

import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.DateUtils;

import listener.ClickListener;
import tags.BindingTags;

public final class CalendarFragmentBinding2 extends TripHeader implements ClickListener.ClickCallback {

    // Views without a binding expression, mapped to their index in the bindings array
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(R.id.calFrag_calendarView, 2);
    }

    // runtime
    public long dirtyFlags = -1L;
    // listeners
    public final ClickListener clickHandler;

    public CalendarFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.r(bindingComponent, root, 3, null, viewIndices));
    }

    private CalendarFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (NestedScrollView) bindings[0]
                , (CalendarView) bindings[2]
                , (AppCompatButton) bindings[1]);
        this.scrollContainer.setTag(null);
        this.confirmButton.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        clickHandler = new ClickListener(this, 1);
        l();
    }

    @Override
    public final void l() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        v();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable)  {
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
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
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
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        BookingPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                A(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.o;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.scrollContainer, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onSubmitClick(int sourceId) {
            BookingPresenter viewModel = this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            if (DateUtils.isValidDate(viewModel.selectedDay.o.getDate().getDate())) {
                viewModel.navigator().goBack();
                viewModel.onDateConfirmed();
            } else {
                viewModel.screen.showError(viewModel.strings.getString(R.string.error_calendar_date));
            }
        }
    }
}
