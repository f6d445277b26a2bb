/*
 * Wraps an Android Dialog built from a custom layout that holds a text input and two buttons, and
 * sizes it to 85% of the screen width. The constructor records the screen width and a layout
 * inflater. build() must run before any button setter, show() or getInputContent(), because those
 * use the views and the Dialog that build() creates. The setters return this, so calls can be
 * chained. Each click handler they install dismisses the dialog after its work, except that the
 * validating positive handler keeps the dialog open while the input is too short.
 */
package com.garlatro.mmmanager.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.library.util.UIUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.util.ToastUtil;

import java.lang.ref.WeakReference;

public class CustomDialog {

    private static final String TAG = CustomDialog.class.getSimpleName();
    /**
     * Held weakly so this wrapper does not keep the Activity alive; get() is read in the
     * constructor and again in build().
     */
    private WeakReference<Activity> weakContext;
    /**
     * Holds the default display's width in pixels, not a display id; build() takes 85% of it for
     * the dialog width.
     */
    private int mDisplay;
    private Dialog mDialog;
    private TextView negativeButton, positiveButton;
    private LayoutInflater inflater;

    private EditText edtInput;
    private LinearLayout layDialogRoot;

    public CustomDialog(Activity context) {
        this.weakContext = new WeakReference<Activity>(context);
        WindowManager manager = (WindowManager) weakContext.get().getSystemService(Context.WINDOW_SERVICE);
        mDisplay = manager.getDefaultDisplay().getWidth();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public CustomDialog build() {
        // The layout is inflated with no parent; the width is set on its root further down
        // instead.
        final View view = inflater.inflate(R.layout.dialog_custom_layout, null);
        mDialog = new Dialog(weakContext.get(), R.style.confirm_dialog);
        mDialog.setContentView(view);
        // Neither the back key nor an outside touch closes the dialog, so it closes only through a
        // button handler or dismiss().
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        negativeButton = (TextView) view.findViewById(R.id.negativeButton);
        positiveButton = (TextView) view.findViewById(R.id.positiveButton);

        edtInput = (EditText) view.findViewById(R.id.edt_input_content);
        layDialogRoot = (LinearLayout) view.findViewById(R.id.lay_dialog_root);


        // dialog width: 85% of the screen width
        layDialogRoot.setLayoutParams(new FrameLayout.LayoutParams((int) (mDisplay * 0.85), FrameLayout.LayoutParams
                .WRAP_CONTENT));
        return this;
    }

    /**
     * negative button
     */
    public CustomDialog setNegativeBtn(final View.OnClickListener listener) {
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismissal, so it can still read the input
                // through getInputContent() while the dialog is showing.
                listener.onClick(v);
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        return this;
    }

    /**
     * negative button
     */
    public CustomDialog setNegativeBtn() {
        // Variant with no callback: the negative button only closes the dialog.
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        return this;
    }

    /**
     * Each call reads the current text and also hides the soft keyboard, using the application
     * context to get the input method manager.
     */
    public String getInputContent() {
        String content = edtInput.getText().toString();
        InputMethodManager inputMethodManager = UIUtils.getInputMethod(MMApplication.getAppContext());
        inputMethodManager.hideSoftInputFromWindow(edtInput.getWindowToken(), 0);
        return content;
    }

    /**
     * positive button
     */
    public CustomDialog setPositiveBtn(final View.OnClickListener listener) {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

        return this;
    }

    public CustomDialog setPositiveBtn(final TextView tvContent) {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input of three characters such as "abc" shows a toast asking for a 4 to 20
                // character title and leaves the dialog open; four or more characters pass.
                if (getInputContent().length() < 4) {
                    ToastUtil.showShort("请输入4到20字的标题");
                } else {
                    // getInputContent() runs a second time here, so the text is read again and the
                    // keyboard hide request is repeated before the text is copied into tvContent.
                    tvContent.setText(getInputContent());
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
            }
        });

        return this;
    }


    /**
     * display custom mDialog
     */
    public void show() {
        // mDialog is created only by build(), so show() needs build() to have run first.
        mDialog.show();
    }


    /**
     * dismiss custom mDialog
     */
    public void dismiss() {
        // Does nothing if build() never ran or the dialog is already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
