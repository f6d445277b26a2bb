/*
 * Fills and clears the view fields of a MediaViewHolder. The constructor finds each view by ID in
 * the given item view and stores it in the matching field. unbind later nulls those fields and
 * drops the holder reference, and it may be called only once.
 */
package com.garlatro.mmmanager.gallery.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ProcessImageView;

public final class MediaViewHolder_ViewBinding implements Unbinder {
    private MediaViewHolder target;

    @UiThread
    public MediaViewHolder_ViewBinding(MediaViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is absent from the layout or the view is not of the
        // requested class, and the message names the field.
        target.imgMediaPic = Utils.findRequiredViewAsType(source, R.id.img_media_pic, "field 'imgMediaPic'", ProcessImageView.class);
        target.imgMediaDel = Utils.findRequiredViewAsType(source, R.id.img_media_del, "field 'imgMediaDel'", ImageView.class);
        target.tvMediaFirstItem = Utils.findRequiredViewAsType(source, R.id.tv_media_first_item, "field 'tvMediaFirstItem'", TextView.class);
        target.imgVideoPlay = Utils.findRequiredViewAsType(source, R.id.img_video_play, "field 'imgVideoPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        MediaViewHolder target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgMediaPic = null;
        target.imgMediaDel = null;
        target.tvMediaFirstItem = null;
        target.imgVideoPlay = null;
    }
}
