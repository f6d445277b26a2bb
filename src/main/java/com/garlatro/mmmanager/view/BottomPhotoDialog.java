/*
 * Shows a bottom sheet with take-photo, open-album, look-picture and cancel actions. The first
 * three call the matching method on the listener given at construction and then cancel the dialog.
 * A constructor flag shows or hides the look-picture row, and on creation the window is stretched
 * to full width and pushed to the bottom.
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

public class BottomPhotoDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.btn_look_picture)
    public TextView mBtnLookPicture;
    @BindView(R.id.tv_line1)
    public TextView mTvLine1;
    @BindView(R.id.btn_take_photo)
    public TextView mBtnTakePhoto;
    @BindView(R.id.btn_open_album)
    public TextView mBtnOpenAlbum;
    @BindView(R.id.btn_cancel)
    public TextView mBtnCancel;
    @BindView(R.id.ll_look_picture)
    LinearLayout mLlLookPicture;
    private Activity activity;
    private OnPhotoActionListener listener;
    private boolean showLookPicture;

    public BottomPhotoDialog(Activity activity, boolean showLookPicture, OnPhotoActionListener listener) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
        this.showLookPicture = showLookPicture;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_photo_dialog);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // decor view and must already exist.
        ButterKnife.bind(this);
        mBtnLookPicture.setOnClickListener(this);
        mBtnTakePhoto.setOnClickListener(this);
        mBtnOpenAlbum.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);

        adjustWindowToBottom();
        setCanceledOnTouchOutside(true);

        if (showLookPicture) {
            mLlLookPicture.setVisibility(View.VISIBLE);
        } else {
            mLlLookPicture.setVisibility(View.GONE);
        }
    }

    private void adjustWindowToBottom() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // getAttributes returns the window's own params object, so these edits take hold;
        // onWindowAttributesChanged then tells the dialog that they changed.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = 0;
        // A y offset equal to the screen height pushes the window as far down as the window
        // manager allows.
        params.y = screenHeight;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
    }

    @Override
    public void onClick(View v) {
        // Each action notifies the listener before cancel(), so the listener must be non-null;
        // cancel() also fires any cancel listener set on the dialog.
        switch (v.getId()) {
            case R.id.btn_cancel:
                cancel();
                break;
            case R.id.btn_take_photo:
                listener.onTakePhotoClick();
                cancel();
                break;
            case R.id.btn_open_album:
                listener.onOpenAlbumClick();
                cancel();
                break;
            case R.id.btn_look_picture:
                listener.onLookPictureClick();
                cancel();
                break;
        }
    }

    public interface OnPhotoActionListener {
        void onTakePhotoClick();

        void onOpenAlbumClick();

        void onLookPictureClick();
    }
}
