/*
 * Binding type for the QR/NFC payment layout. It holds the QrPaymentViewModel variable, which a
 * subclass sets and rebinds from.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.QrPaymentViewModel;

/** The binding of the tap-to-pay library's activity_qr_nfc_payment, with its view model variable. */
public abstract class ActivityQrNfcPaymentBinding extends ViewDataBinding {
    protected QrPaymentViewModel mViewModel;

    protected ActivityQrNfcPaymentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public QrPaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(QrPaymentViewModel viewModel);
}
