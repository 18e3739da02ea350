/*
 * Closes whichever dialog reports the click and ignores which button was pressed; it keeps no
 * state.
 */
package dev.selmeza.oto.englizya.controller;

import android.content.DialogInterface;

/** Stateless OnClickListener that dismisses the dialog. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
