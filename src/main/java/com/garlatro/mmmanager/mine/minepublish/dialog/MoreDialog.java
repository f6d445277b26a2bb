/*
 * Shows a centered popup with no title bar for one item id, holding a title and two tappable text
 * rows. A tap on the first row is reported to the OnMoreClickListener as an edit, and a tap on the
 * second row as a delete. The title and both row texts are copied from fields into the views only
 * when the dialog is created, so the setters must be called before the first show. Neither tap
 * dismisses the dialog.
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

public class MoreDialog extends Dialog {
    /**
     * Both row clicks call this directly, so it must be non-null before a row is tapped.
     */
    OnMoreClickListener listener;
    private Context context;
    private TextView titleView;
    private TextView messageView;
    private TextView message1View;
    private String title;
    private String message;
    private String message1;

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage1(String message1) {
        this.message1 = message1;
    }

    private String itemId;

    public interface OnMoreClickListener {
        void onEditClick(String itemId);

        void onDeleteClick(String itemId);
    }

    /**
     * The context must be an Activity, because initView casts it to read the display width.
     */
    public MoreDialog(@NonNull Context context, String itemId, OnMoreClickListener onMoreClickListener) {
        super(context);
        this.context = context;
        this.itemId = itemId;
        this.listener = onMoreClickListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView in initView, since Android rejects window features
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    /**
     * Runs once from onCreate. It inflates the layout, pushes the stored texts into the views,
     * wires both rows to the listener with the item id, then sizes the window.
     */
    public void initView() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_more, null);
        setContentView(inflate);
        this.titleView = (TextView) inflate.findViewById(R.id.title);
        this.messageView = (TextView) inflate.findViewById(R.id.message);
        this.message1View = (TextView) inflate.findViewById(R.id.message1);
        // A null text leaves the matching view blank, because TextView treats null as empty.
        this.titleView.setText(this.title);
        this.messageView.setText(this.message);
        this.message1View.setText(this.message1);
        this.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreDialog.this.listener.onEditClick(MoreDialog.this.itemId);
            }
        });
        this.message1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreDialog.this.listener.onDeleteClick(MoreDialog.this.itemId);
            }
        });
        Window window = getWindow();
        WindowManager windowManager = ((Activity) this.context).getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 80% of the default display width, truncated to an int, so a 1080-pixel-wide
        // display gives 864 pixels.
        attributes.width = (int) (((double) windowManager.getDefaultDisplay().getWidth()) * 0.8d);
        window.setAttributes(attributes);
    }
}
