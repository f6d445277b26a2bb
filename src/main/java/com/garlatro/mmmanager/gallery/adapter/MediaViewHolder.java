/*
 * Holds the views of one cell in the picture/video list; the constructor binds the annotated
 * fields, so callers reach the thumbnail, delete icon, play icon and first-item text directly.
 */
package com.garlatro.mmmanager.gallery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ProcessImageView;

/**
 * 图片/视频列表器ViewHolder
 */

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_media_pic)
    public ProcessImageView imgMediaPic;

    @BindView(R.id.img_media_del)
    ImageView imgMediaDel;

    @BindView(R.id.img_video_play)
    public ImageView imgVideoPlay;

    @BindView(R.id.tv_media_first_item)
     TextView tvMediaFirstItem;

    public MediaViewHolder(View itemView) {
        super(itemView);

        // Binding runs in the constructor so every field is set before any adapter touches the
        // holder.
        ButterKnife.bind(this,itemView);
    }
}
