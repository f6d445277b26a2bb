/*
 * Builds the dialog each time the fragment creates it, using the callback set beforehand through
 * setCallback. The callback lives only in a field, so a fragment the system recreates has none and
 * its confirm button just closes the dialog.
 */
package com.garlatro.mmmanager.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.garlatro.mmmanager.R;

import gallery.callback.ReloadCallback;

/**
 * Asks whether to leave a form whose input would be lost; "确定" calls the callback (which
 * leaves), "取消" just closes the dialog.
 */
public class AppHintDialog extends DialogFragment {

    private ReloadCallback callback;

    public void setCallback(ReloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.uikit_exit_edit_hint)
                .setNegativeButton(R.string.uikit_cancel, null)
                .setPositiveButton(R.string.uikit_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no callback set, confirm only dismisses.
                        if (callback != null) {
                            callback.onReload();
                        }
                    }
                })
                .create();
    }
}
