/*
 * Kotlin two-argument callback for the payment library. It takes a result status and an API
 * response, acts only when the status has ordinal 1, and always returns Unit.
 */
package dev.selmeza.oto.englizya.controller;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;


import app.payment.ApiResponse;
import app.payment.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Handles the result of the payment library callback. */
public final class PaymentStatusHandler extends Lambda implements Function2 {

    public final FragmentActivity context;
    public final ChoosePaymentActivity.OnPaymentDismissedListener callback;

    public PaymentStatusHandler(FragmentActivity context, ChoosePaymentActivity.OnPaymentDismissedListener callback) {
        // Arity 2 for the Kotlin Lambda base, matching invoke's two parameters.
        super(2);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object statusObj, Object responseObj) {
        ResultStatus status = (ResultStatus) statusObj;
        ApiResponse response = (ApiResponse) responseObj;
        // Only the second status constant shows the message and notifies the listener
        switch (status.ordinal()) {
            case 1:
                String message = response.message;
                // 0 is Toast.LENGTH_SHORT; the text shown is the response's own message.
                Toast.makeText(context, message, 0).show();
                // The listener is optional; when present, its onDismissed runs after the toast is
                // shown.
                if (callback != null) callback.onDismissed();
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
