/*
 * A single static helper is kept and rebuilt whenever a call passes a different Context. On that
 * swap the old helper's toast is cancelled, and an Activity context gets a destroy hook that drops
 * the helper and closes its loading dialog. Toasts go through one field, so each show() first
 * cancels the last one. Confirm and alert dialogs are built fresh on each call, while the loading
 * dialog is created once and reused.
 */
package com.garlatro.mmmanager.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Toasts and simple dialogs for one screen. getInstance/get keep one helper and make a new one
 * when a different Context asks, so dialogs open on the caller's window; the toast is reused so a
 * new message replaces the one showing.
 */
public class ToastHelper {

    /**
     * Read and written by getInstance and by the destroy hook, both while holding the ToastHelper
     * class lock.
     */
    private static ToastHelper instance;

    private final Context context;
    private Toast toast;
    private ProgressDialog loading;

    private ToastHelper(Context context) {
        this.context = context;
    }

    public static synchronized ToastHelper getInstance(Context context) {
        // Identity compare: passing the same Activity again returns the existing helper and
        // registers no second hook.
        if (instance == null || instance.context != context) {
            if (instance != null) instance.cancel();
            instance = new ToastHelper(context);
            if (context instanceof Activity) releaseOnDestroy((Activity) context);
        }
        return instance;
    }

    public static ToastHelper get(Context context) {
        return getInstance(context);
    }

    private static void releaseOnDestroy(final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityDestroyed(Activity a) {
                // Lifecycle callbacks fire for every activity of the application, so events for
                // other activities are ignored.
                if (a != activity) return;
                // Unregistering here stops the application from holding this listener, and through
                // it the activity, after destroy.
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                synchronized (ToastHelper.class) {
                    // By now the helper may belong to a newer context; only a helper still bound
                    // to this activity is torn down.
                    if (instance != null && instance.context == activity) {
                        instance.dismissLoading();
                        instance = null;
                    }
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    public void show(CharSequence message) {
        if (toast != null) toast.cancel();
        // Built on the application context, so the toast does not keep the activity reachable.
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
        // Made on first use and kept for later calls; with cancelable false, back press does not
        // close it, so it stays until dismissLoading runs.
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    public void dismissLoading() {
        // Does nothing when no dialog was ever made or it is already closed.
        if (loading != null && loading.isShowing()) loading.dismiss();
    }
}
