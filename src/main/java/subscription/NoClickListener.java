package subscription;

import android.content.DialogInterface;

/** The "no" of the buy confirmation: closes the dialog. */
public final class NoClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
