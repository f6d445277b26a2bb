package com.garlatro.mmmanager.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.garlatro.mmmanager.R;

/**
 * Safety warning shown from a listing's detail page (title bar's right button): reminds the user
 * how to trade safely; a single button closes it.
 */
public class WaringDialog extends DialogFragment {

    public static WaringDialog newInstance() {
        return new WaringDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.uikit_waring_title)
                .setMessage(R.string.uikit_waring_message)
                .setPositiveButton(R.string.uikit_known, null)
                .create();
    }
}
