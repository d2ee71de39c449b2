/*
 * Shows short toasts and one shared progress dialog. The static field holds at most one dialog at
 * a time, and showing a new dialog first dismisses the previous one.
 */
package com.gd.bgk.cloud.gcloud.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

public class UIUtils {
    /**
     * Static, so it keeps a reference to the dialog, and through it the Context of the screen that
     * showed it, until cancelProgressDialog clears it.
     */
    private static ProgressDialog progressDialog;

    public static void showLoadingProgressDialog(Context context, String message, boolean cancelable) {
        // Dismisses any dialog already showing, so dialogs never stack and none is left
        // unreachable once the field is overwritten.
        cancelProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        // Taps outside the dialog never dismiss it; the back key does so only when cancelable is
        // true.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void showLoadingProgressDialog(Context context, int resId) {
        // The resource-id overload always produces a cancelable dialog.
        showLoadingProgressDialog(context, context.getString(resId), true);
    }

    public static void cancelProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared whether or not it was showing, so the next call always starts fresh.
            progressDialog = null;
        }
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
