/*
 * Holds the select-image and select-video icons of one row, looked up by id once in the
 * constructor so binding code can reuse them without searching the view again.
 */
package com.garlatro.mmmanager.activity.gallery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garlatro.mmmanager.R;

public final class MediaSelectViewHolder extends RecyclerView.ViewHolder {

    ImageView selectImage;
    ImageView selectVideo;

    public MediaSelectViewHolder(View itemView) {
        super(itemView);
        selectImage = (ImageView) itemView.findViewById(R.id.img_select_img);
        selectVideo = (ImageView) itemView.findViewById(R.id.img_select_video);

    }
}
