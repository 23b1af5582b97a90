/*
 * Shows a titled Yes/No alert that cannot be cancelled and reports which button was pressed to an
 * optional listener.
 */
package com.zenvenix.dailynewspaper.ads;

import android.app.AlertDialog;
import android.content.Context;

public class RewardAdAlertDialog {
    private final Context context;

    public RewardAdAlertDialog(Context context) {
        this.context = context;
    }

    public void showDialog(String title, String message, final OnDialogClickListener listener) {
        // With a null context no dialog appears, and neither listener method is ever called.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        // The listener may be null. The button still dismisses the dialog.
                        if (listener != null) {
                            listener.onYesClick();
                        }
                        // The listener runs before the dialog is dismissed.
                        dialog.dismiss();
                    })
                    .setNegativeButton("No", (dialog, which) -> {
                        if (listener != null) {
                            listener.onNoClick();
                        }
                        dialog.dismiss();
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public interface OnDialogClickListener {
        void onYesClick();
        void onNoClick();
    }
}
