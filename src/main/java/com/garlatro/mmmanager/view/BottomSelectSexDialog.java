/*
 * Shows a bottom sheet with male, female and cancel buttons. Choosing either option passes that
 * button's displayed text to the listener and cancels the dialog, while cancel just closes it.
 * Binding and window placement follow the same steps as the photo dialog: views are bound after
 * setContentView, and the window is stretched to full width and pushed to the bottom.
 */
package com.garlatro.mmmanager.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;

public class BottomSelectSexDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.btn_male)
    TextView mBtnMale;
    @BindView(R.id.btn_female)
    TextView mBtnFemale;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    private Activity activity;
    private OnSexSelectListener listener;

    public BottomSelectSexDialog(Activity activity, OnSexSelectListener listener) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_select_sex_dialog);
        ButterKnife.bind(this);
        mBtnMale.setOnClickListener(this);
        mBtnFemale.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        adjustWindowToBottom();
        // Tapping outside the sheet cancels it, just as the cancel button does.
        setCanceledOnTouchOutside(true);
    }

    private void adjustWindowToBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        // The default display's height becomes the y offset that drives the window to the bottom
        // edge.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        params.y = screenHeight;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_male:
                // The label is read from the button at click time, so the string passed is the
                // text the layout shows, including any localised value.
                listener.onMaleSelected(mBtnMale.getText().toString());
                cancel();
                break;
            case R.id.btn_female:
                listener.onFemaleSelected(mBtnFemale.getText().toString());
                cancel();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }

    public interface OnSexSelectListener {
        void onMaleSelected(String male);

        void onFemaleSelected(String female);
    }
}
