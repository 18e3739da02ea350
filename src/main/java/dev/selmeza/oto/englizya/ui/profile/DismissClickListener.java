/*
 * Dialog click listener that dismisses the dialog for any button index it receives.
 */
package dev.selmeza.oto.englizya.ui.profile;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
