/*
 * Dialog button listener that only dismisses its own dialog; the logout dialog uses it for its
 * "no" button.
 */
package app.settings;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
