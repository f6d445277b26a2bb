/*
 * Shows a centered, wrap-sized loading dialog and lets the caller change its message. show()
 * creates a new dialog each time, stores it in the static instance field, shows it and only then
 * sets the content view and window size. setTips() looks up the message view inside that stored
 * instance, so it must run after show().
 */
package com.garlatro.library.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlatro.baselibrary.R;
import com.garlatro.library.util.FormatUtils;

public class LoadingDialog extends AlertDialog {
    private static LoadingDialog instance;
    private TextView tipsText;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        setCanceledOnTouchOutside(false);
    }
    
    public static LoadingDialog show(Context ctx) {
        instance = new LoadingDialog(ctx);
        instance.show();
        instance.setContentView(R.layout.lib_layout_custom_alert);
        
        Window window = instance.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        return instance;
    }
    
    public void setTips(String tips) {
        tipsText = (TextView) instance.findViewById(R.id.tips_loading_msg);
        if (tipsText != null) {
            // A tips string that FormatUtils.isBlank rejects falls back to the default loading
            // message resource.
            if (FormatUtils.isBlank(tips)) {
                tipsText.setText(R.string.lib_msg_load_ing);
            } else {
                tipsText.setText(tips);
            }
        }
    }
    
}
