/*
 * Dialog click listener that only dismisses the dialog, whatever button fired it.
 */
package dev.selmeza.oto.englizya.ui.booking;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
