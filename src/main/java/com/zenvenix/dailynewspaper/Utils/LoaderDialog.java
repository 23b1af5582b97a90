package com.zenvenix.dailynewspaper.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.zenvenix.dailynewspaper.R;

/**
 * Non-cancelable progress dialog. getInstance keeps one loader per context: asking with another
 * context replaces it.
 */
public class LoaderDialog {

    private static LoaderDialog mInstance;
    private final Context context;
    private Dialog dialog;

    private LoaderDialog(Context context) {
        this.context = context;
    }

    public static synchronized LoaderDialog getInstance(Context context) {
        if (mInstance == null || mInstance.context != context) {
            mInstance = new LoaderDialog(context);
        }
        return mInstance;
    }

    public void showLoading(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loaderlayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissLoader() {
        if (isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
