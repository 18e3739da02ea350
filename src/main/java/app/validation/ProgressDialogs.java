/*
 * Shows the progress dialog the base screens track while a request runs.
 */
package app.validation;

import android.app.ProgressDialog;
import android.content.Context;

import dev.selmeza.oto.englizya.R;

public final class ProgressDialogs {

    private ProgressDialogs() {
    }

    public static ProgressDialog create(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
