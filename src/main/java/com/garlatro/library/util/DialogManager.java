/*
 * Shows toasts, popup dialogs, plain alert dialogs and a blocking progress dialog for one Android
 * Context, through a cached instance. Callers get the instance from from or getInstance, which
 * rebuilds it whenever the passed Context differs from the one it holds, and then call a show
 * method. Each PopupDialog method builds a dialog with PopupDialog.Builder, turns off dismissal on
 * an outside touch, shows it with showController and stores it in the static popupDialog. The
 * progress dialog lives in the static dialog field, so closeDialog and updateDialogMessage act on
 * whichever progress dialog any instance last opened.
 */
package com.garlatro.library.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.garlatro.library.popup.PopupDialog;
import com.garlatro.library.popup.PopupViewHolder;

import java.lang.ref.WeakReference;

public class DialogManager {

    /**
     * The one cached instance; from replaces it rather than keeping one instance per Context.
     */
    private static DialogManager manager;

    /**
     * Static, so every instance shares it: showProgressDialog sets it and closeDialog clears it.
     */
    public static AlertDialog dialog;
    /**
     * The last PopupDialog shown by any method here; each new popup overwrites the reference
     * without dismissing the earlier one.
     */
    public static PopupDialog popupDialog;

    /**
     * Weak so the cached instance does not keep the Context alive; get() can return null once the
     * Context is collected.
     */
    private WeakReference<Context> contextWeakReference;


    private DialogManager(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * A new instance is made when none exists or when context is not equal to the held one. This
     * includes a cleared reference, since equals(null) is false. context must be non-null, or
     * equals throws. Synchronized so two threads cannot each build an instance and overwrite the
     * other's.
     */
    public static synchronized DialogManager from(Context context) {
        if (manager == null)
            manager = new DialogManager(context);
        if (!context.equals(manager.contextWeakReference.get()))
            manager = new DialogManager(context);
        return manager;
    }

    public static DialogManager getInstance(Context context) {
        return from(context);
    }

    /**
     * Acts only on a dialog that is showing; a dialog that is no longer showing stays in the
     * field.
     */
    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(contextWeakReference.get(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showAlertDialog(String title, String msg) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmText("确定").setMessage(msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    public void showAlertDialog_noCancel(String title, String msg, DialogInterface.OnClickListener mylistener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton("确定", mylistener).setMessage(msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    /**
     * Asks for confirmation with "确定" and "取消"; the listener runs on "确定".
     */
    public void showConfirm(String title, String msg, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, msg, listener);
    }

    public void showAlertDialog(String title, String msg, DialogInterface.OnClickListener mylistener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton("确定", mylistener).setCancelText("取消").setMessage(msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    /**
     * This overload uses the platform AlertDialog, keeps its default cancel behaviour and stores
     * the dialog in no field, so closeDialog does not reach it.
     */
    public void showAlertDialog(String title, CharSequence msg, String cancleTxt, String sureTxt,
                                DialogInterface.OnClickListener canclelistener,
                                DialogInterface.OnClickListener surelistener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(contextWeakReference.get());

        builder.setTitle(title).setMessage(msg).setNegativeButton(cancleTxt, canclelistener);
        builder.setPositiveButton(sureTxt, surelistener);
        AlertDialog alertDialog = builder.create();

        alertDialog.show();

    }

    public void showPopupDialog(String title, String msg, View.OnClickListener OnClickListener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton("我知道了", OnClickListener).setCancelText("取消").setMessage(msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    public void showPopupShareDialog(String title, String msg, View.OnClickListener OnClickListener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton("我知道了", OnClickListener).setMessage(msg).setTitle(title).setGravity(
                Gravity.CENTER_HORIZONTAL);
        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    /**
     * Same as the confirm-and-cancel popup above, but returns the dialog so the caller keeps a
     * handle to dismiss it later.
     */
    public PopupDialog showPopupDialog1(String title, String msg, View.OnClickListener OnClickListener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton("确定", OnClickListener).setCancelText("取消").setMessage(msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

        return popupDialog;
    }

    public void showPopupDialog(String title, String msg, String cancleTxt, String sureTxt,
                                View.OnClickListener OnClickListener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton(sureTxt, OnClickListener).setCancelText(cancleTxt).setMessage(msg).setTitle(
                title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    public void showPopupDialog(String title, CharSequence msg, String cancleTxt, String sureTxt,
                                View.OnClickListener canclelistener, View.OnClickListener surelistener) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setConfirmButton(sureTxt, surelistener).setCancelButton(cancleTxt, canclelistener).setMessage(
                msg).setTitle(title);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);

        popupDialog.showController();

    }

    /**
     * The holder supplies all the content. Both outside-touch and back-key dismissal are turned
     * off, so the returned reference is the caller's handle for closing it.
     */
    public PopupDialog showPopupCustomDialog(PopupViewHolder mCustomHolder) {

        PopupDialog.Builder builder = new PopupDialog.Builder(contextWeakReference.get());

        builder.setCustomView(mCustomHolder);

        popupDialog = builder.build();
        popupDialog.setCancelOnTouchOutside(false);
        popupDialog.setDismissOnBack(false);//点击返回键不能取消
        popupDialog.showController();

        return popupDialog;
    }

    /**
     * The overloads without a title use a fixed title, and the ones without cancle pass false.
     */
    public void showProgressDialog(String msg) {
        showProgressDialog("请稍后", msg, false);
    }

    public void showProgressDialog(String msg, boolean cancle) {
        showProgressDialog("请稍后", msg, cancle);
    }

    public void showProgressDialog(String title, String msg) {
        showProgressDialog(title, msg, false);
    }

    /**
     * Closing first keeps a single progress dialog in the field; without it the earlier one would
     * stay on screen with no reference left. The true argument makes it indeterminate, and cancle
     * decides whether the user can cancel it.
     */
    public void showProgressDialog(String title, String msg, boolean cancle) {
        closeDialog();
        dialog = ProgressDialog.show(contextWeakReference.get(), title, msg, true, cancle);
    }

    public void showProgressDialog() {

    }

    /**
     * The instanceof check skips any dialog in the field that is not a ProgressDialog; with no
     * progress dialog open, nothing happens.
     */
    public void updateDialogMessage(String msg) {
        if (dialog != null && dialog instanceof ProgressDialog) {
            dialog.setMessage(msg);
        }
    }


}
