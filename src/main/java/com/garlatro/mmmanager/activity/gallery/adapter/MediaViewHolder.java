/*
 * Holds the views of one media row, bound by Butter Knife in the constructor. imgMediaPic and
 * imgVideoPlay are public; VideoFragment resets the progress of imgMediaPic when it retries an
 * upload.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.ProcessImageView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_media_pic)
    public ProcessImageView imgMediaPic;
    @BindView(R.id.img_media_del)
    ImageView imgMediaDel;
    @BindView(R.id.tv_media_first_item)
    TextView tvMediaFirstItem;
    @BindView(R.id.img_video_play)
    public ImageView imgVideoPlay;

    public MediaViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
