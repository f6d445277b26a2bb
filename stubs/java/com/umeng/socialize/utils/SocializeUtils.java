/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.utils.SocializeUtils): not the vendor's
 * code. Shows and closes a progress dialog without failing when its window is gone.
 */
package com.umeng.socialize.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

public class SocializeUtils {

    public static void safeShowDialog(ProgressDialog dialog) {
        if (dialog == null || dialog.isShowing() || isFinishing(dialog.getContext())) {
            return;
        }
        try {
            dialog.show();
        } catch (RuntimeException e) {
            // the window went away in between
        }
    }

    public static void safeCloseDialog(ProgressDialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (RuntimeException e) {
            // the window went away in between
        }
    }

    private static boolean isFinishing(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
