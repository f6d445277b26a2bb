/*
 * Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit.common.ui.dialog.DialogMaker): not
 * the vendor's code. One progress dialog at a time, shown and dismissed from anywhere.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogMaker {
    private static ProgressDialog dialog;

    public static ProgressDialog showProgressDialog(Context context, String title, String message,
                                                    boolean cancelable, DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        ProgressDialog d = new ProgressDialog(context);
        if (title != null) {
            d.setTitle(title);
        }
        d.setMessage(message);
        d.setCancelable(cancelable);
        d.setOnCancelListener(listener);
        dialog = d;
        d.show();
        return d;
    }

    public static void dismissProgressDialog() {
        ProgressDialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            try {
                d.dismiss();
            } catch (RuntimeException e) {
                // its window is already gone
            }
        }
    }
}
