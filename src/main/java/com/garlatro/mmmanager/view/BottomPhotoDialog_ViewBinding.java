/*
 * Links the photo dialog's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the dialog's decor view. Each lookup throws if the id is
 * missing or the view has another type, and unbind() nulls every field and may run only once.
 */
package com.garlatro.mmmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class BottomPhotoDialog_ViewBinding implements Unbinder {
    private BottomPhotoDialog target;

    @UiThread
    public BottomPhotoDialog_ViewBinding(BottomPhotoDialog target) {
        // The decor view holds the content set by setContentView, so this must run after that
        // call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BottomPhotoDialog_ViewBinding(BottomPhotoDialog target, View source) {
        this.target = target;

        // The quoted description is used in the error message when the view is absent.
        target.mBtnLookPicture = Utils.findRequiredViewAsType(source, R.id.btn_look_picture, "field 'mBtnLookPicture'", TextView.class);
        target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'mTvLine1'", TextView.class);
        target.mBtnTakePhoto = Utils.findRequiredViewAsType(source, R.id.btn_take_photo, "field 'mBtnTakePhoto'", TextView.class);
        target.mBtnOpenAlbum = Utils.findRequiredViewAsType(source, R.id.btn_open_album, "field 'mBtnOpenAlbum'", TextView.class);
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
        target.mLlLookPicture = Utils.findRequiredViewAsType(source, R.id.ll_look_picture, "field 'mLlLookPicture'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomPhotoDialog target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnLookPicture = null;
        target.mTvLine1 = null;
        target.mBtnTakePhoto = null;
        target.mBtnOpenAlbum = null;
        target.mBtnCancel = null;
        target.mLlLookPicture = null;
    }
}
