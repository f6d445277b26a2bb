package com.garlatro.mmmanager.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Toasts and simple dialogs for one screen. getInstance/get keep one helper and make a new one
 * when a different Context asks, so dialogs open on the caller's window; the toast is reused so a
 * new message replaces the one showing.
 */
public class ToastHelper {

    private static ToastHelper instance;

    private final Context context;
    private Toast toast;
    private ProgressDialog loading;

    private ToastHelper(Context context) {
        this.context = context;
    }

    public static synchronized ToastHelper getInstance(Context context) {
        if (instance == null || instance.context != context) {
            if (instance != null) instance.cancel();
            instance = new ToastHelper(context);
        }
        return instance;
    }

    public static ToastHelper get(Context context) {
        return getInstance(context);
    }

    public void show(CharSequence message) {
        if (toast != null) toast.cancel();
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** Hides the toast that is showing. */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    /** Asks for confirmation: the button with the given text runs the listener, "取消" closes. */
    public void showConfirmDialog(String confirmText, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(confirmText, listener)
                .setNegativeButton("取消", null)
                .show();
    }

    public void showAlertDialog(String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    public void showLoading(String message) {
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
