/*
 * create makes the input field, bindView remembers the text view and copies its text, and build
 * wraps the input in a padded frame inside an AlertDialog titled with the view's hint. The confirm
 * button writes the trimmed input into the view; show builds the dialog first if needed. release
 * dismisses it and drops every reference, including the context that create and build need.
 */
package com.garlatro.mmmanager.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

/**
 * Input dialog bound to a text view: it opens with the view's text, and "确定" writes the typed
 * text back into the view. Use as create().bindView(view).build().show(); release() when the
 * screen goes away.
 */
public class ActionDialog {

    private Context context;
    private TextView boundView;
    private EditText input;
    private AlertDialog dialog;

    public ActionDialog(Context context) {
        this.context = context;
    }

    public ActionDialog create() {
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setSingleLine(true);
        return this;
    }

    public ActionDialog bindView(TextView view) {
        boundView = view;
        // The text is copied only when create() has already run, so calling create before bindView
        // matters; build's own create leaves the field empty.
        if (input != null && view != null) {
            input.setText(view.getText());
            input.setSelection(input.getText().length());
        }
        return this;
    }

    public ActionDialog build() {
        if (input == null) {
            create();
        }
        FrameLayout frame = new FrameLayout(context);
        // 20 dp of side padding, half that on top, none below.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        frame.setPadding(padding, padding / 2, padding, 0);
        frame.addView(input);
        // A view with no hint gives a dialog with no title.
        CharSequence hint = boundView == null ? null : boundView.getHint();
        dialog = new AlertDialog.Builder(context)
                .setTitle(hint)
                .setView(frame)
                .setNegativeButton(R.string.uikit_cancel, null)
                .setPositiveButton(R.string.uikit_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (boundView != null) {
                            // Surrounding spaces are removed; an empty input clears the view's
                            // text.
                            boundView.setText(input.getText().toString().trim());
                        }
                    }
                })
                .create();
        return this;
    }

    public void show() {
        // Builds only once; later shows reuse the same dialog and its input.
        if (dialog == null) {
            build();
        }
        dialog.show();
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        boundView = null;
        input = null;
        context = null;
    }
}
