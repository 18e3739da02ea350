package dev.selmeza.oto.englizya.controller;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import dev.selmeza.oto.englizya.R;

/**
 * UI helper for a common YES/NO dialog pattern.
 */
public final class DialogHelper {

    /**
     * Shows a YES/NO dialog with the given title/message and click handlers.
     *
     * @param activity the host activity
     * @param titleResId string resource id for the title
     * @param messageResId string resource id for the message
     * @param onYes positive-button listener
     * @param onNo negative-button listener
     */
    public static void showYesNoDialog(
            Activity activity,
            int titleResId,
            int messageResId,
            DialogInterface.OnClickListener onYes,
            DialogInterface.OnClickListener onNo
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
        builder.setTitle(titleResId);
        builder.setMessage(activity.getString(messageResId));
        builder.setCancelable(true);

        builder.setPositiveButton(activity.getString(R.string.yes), onYes);
        builder.setNegativeButton(activity.getString(R.string.no), onNo);

        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
