/*
 * Binds the layout's image view to the view model's qrBitmap field. Dirty bits record what
 * changed: 1 for the observed field, 2 for the viewModel variable and 4 for a full invalidate.
 * executeBindings copies and clears them under the lock, then applies the bitmap if any of the
 * three is set.
 */
package bindings;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import dev.selmeza.oto.englizya.BR;

import viewmodel.QrPaymentViewModel;

public class ActivityQrNfcPaymentBindingImpl extends ActivityQrNfcPaymentBinding {
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityQrNfcPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityQrNfcPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is used to observe qrBitmap.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate-all bit, inside the 7 mask that executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QrPaymentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QrPaymentViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the field in slot 0 marks bit 1; any other notification is
        // ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QrPaymentViewModel viewModel = mViewModel;
        Bitmap viewModelQrBitmapGet = null;
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<Bitmap> viewModelQrBitmap = viewModel != null ? viewModel.qrBitmap : null;
            // Registering slot 0 again on each rebind moves observation to the current view
            // model's field. When viewModel or its field is null, slot 0 observes nothing.
            updateRegistration(0, viewModelQrBitmap);
            if (viewModelQrBitmap != null) {
                viewModelQrBitmapGet = viewModelQrBitmap.get();
            }
            // A null view model or field sets a null bitmap, which clears the image.
            this.mboundView1.setImageBitmap(viewModelQrBitmapGet);
        }
    }
}
