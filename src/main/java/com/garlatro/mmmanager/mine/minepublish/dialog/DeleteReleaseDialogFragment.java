/*
 * Shows a confirm dialog whose positive button hands the integer "pos" from the fragment arguments
 * to a callback set beforehand. The cancel button has a null listener, so it only closes the
 * dialog. If the system recreates the fragment, the new instance starts with a null callback, so
 * confirming does nothing until a callback is set again.
 */
package com.garlatro.mmmanager.mine.minepublish.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.garlatro.mmmanager.mine.minepublish.callback.DeleteReleaseCallback;

/**
 * Asks whether a published item should be deleted; on confirm the callback deletes the item at
 * the "pos" argument.
 */
public class DeleteReleaseDialogFragment extends DialogFragment {
    /**
     * Plain field, not saved with the fragment; the caller must set it before the user confirms.
     */
    private DeleteReleaseCallback deleteReleaseCallback;

    public void setDeleteReleaseCallback(DeleteReleaseCallback deleteReleaseCallback) {
        this.deleteReleaseCallback = deleteReleaseCallback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定删除这条发布信息？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a callback or without arguments, confirming is a no-op. getInt
                        // returns 0 when "pos" is absent, so the caller must put the position into
                        // the arguments.
                        if (deleteReleaseCallback != null && getArguments() != null) {
                            deleteReleaseCallback.deleteRelease(getArguments().getInt("pos"));
                        }
                    }
                })
                .create();
    }
}
