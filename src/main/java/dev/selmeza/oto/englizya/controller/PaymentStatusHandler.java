package dev.selmeza.oto.englizya.controller;

import android.widget.Toast;

import androidx.fragment.app.t_2;

import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

import functions.TwoArgFunction;

import lambdas.ArityLambda;

import app.payment.ApiResponse;
import app.payment.ResultStatus;

import unit.VoidResult;

/** Handles the result of the payment library callback. */
public final class PaymentStatusHandler extends ArityLambda implements TwoArgFunction {

    public final t_2 context;
    public final ChoosePaymentActivity.OnPaymentDismissedListener callback;

    public PaymentStatusHandler(t_2 context, ChoosePaymentActivity.OnPaymentDismissedListener callback) {
        super(2);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object call(Object statusObj, Object responseObj) {
        ResultStatus status = (ResultStatus) statusObj;
        ApiResponse response = (ApiResponse) responseObj;
        // Only the second status constant shows the message and notifies the listener
        switch (status.ordinal()) {
            case 1:
                String message = response.message;
                Toast.makeText(context, message, 0).show();
                if (callback != null) callback.onDismissed();
                break;
            default:
                break;
        }

        return VoidResult.instance;
    }
}
