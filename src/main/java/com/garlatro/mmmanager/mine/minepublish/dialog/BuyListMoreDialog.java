/*
 * Shows a centred dialog with a title and two lines of text, and reports a tap on the main message
 * line to an OnSelectListener along with the position given to the constructor. The texts are
 * copied into the views only once, in initViews during onCreate. So setTitle, setMessage and
 * setExtraText must be called before the dialog is first shown.
 */
package com.garlatro.mmmanager.mine.minepublish.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class BuyListMoreDialog extends Dialog {

    private TextView messageView1;
    private TextView messageView;
    private TextView titleView;

    private Context context;

    private int position;

    private String title;
    private String message;
    private String extraText;


    public String getTitle() {
        return title;
    }

    /**
     * Only stores the field. A String argument picks this overload over Dialog's own setTitle, so
     * the text reaches the screen only through initViews.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /**
     * The context must be an Activity, because initViews casts it to get the WindowManager. A
     * listener must be given, as the click handler calls it with no null check.
     */
    public BuyListMoreDialog(@NonNull Context context, int position, OnSelectListener listener) {
        super(context);
        this.context = context;
        this.position = position;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_more, null);
        setContentView(inflate);
        titleView = (TextView) inflate.findViewById(R.id.title);
        messageView = (TextView) inflate.findViewById(R.id.message);
        messageView1 = (TextView) inflate.findViewById(R.id.message1);

        titleView.setText(title);
        messageView.setText(message);
        messageView1.setText(extraText);

        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelect(position);
            }
        });

        Window window = getWindow();
        WindowManager m = ((Activity) context).getWindowManager();
        //设置属性
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框位置
        window.setGravity(Gravity.CENTER);
        // Width is 80% of the display width, cut down to an int: a 1080-pixel-wide display gives
        // 864.
        params.width = (int) (m.getDefaultDisplay().getWidth() * 0.80);
        window.setAttributes(params);

    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Set only by the constructor.
     */
    OnSelectListener listener;

}
