/*
 * Stand-in for the OPay cashier SDK's PaymentTask (team.opay.*, not served by any registry, needs a
 * merchant account). No cashier opens: every order is answered at once as declined, through the
 * same status callback the SDK uses (ResultStatus.ERROR with a message), so the order stays unpaid.
 */
package team.opay.business.cashier.sdk.pay;

import android.app.Activity;

import app.payment.ApiResponse;
import app.payment.PayInput;
import app.payment.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentTask {
    public static boolean sandBox;
    public static final Companion Companion = new Companion();

    public final Activity activity;

    public PaymentTask(Activity activity) {
        this.activity = activity;
    }

    public static final class Companion {
        public final void setSandBox(boolean value) {
            sandBox = value;
        }
    }

    public final void createOrder(PayInput input, Function2<? super ResultStatus, ? super ApiResponse, Unit> callback) {
        ApiResponse response = new ApiResponse(null, "DECLINED",
                "OPay payment is not available: order " + input.reference + " declined");
        callback.invoke(ResultStatus.ERROR, response);
    }
}
