package viewmodel;

import android.content.Context;

/** The QR / NFC payment screen as its view model sees it. */
public interface QrPaymentNavigator {
    Context getApplicationContext();
}
