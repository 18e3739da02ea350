/*
 * Holds two app R.layout ids as constants; the private constructor keeps the class from being
 * instantiated.
 */
package res;

import dev.selmeza.oto.englizya.R;

/** The tap-to-pay library's layout ids. */
public final class Layouts {
    public static final int activity_main_t2p = R.layout.activity_main_t2p;
    public static final int activity_qr_nfc_payment = R.layout.activity_qr_nfc_payment;

    private Layouts() {
    }
}
