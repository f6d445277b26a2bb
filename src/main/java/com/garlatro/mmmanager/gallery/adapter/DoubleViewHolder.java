/*
 * Holds the two image views of one RecyclerView item, found by id once when the holder is created
 * so that binding code can reuse them.
 */
package com.garlatro.mmmanager.gallery.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.garlatro.mmmanager.R;

public final class DoubleViewHolder extends RecyclerView.ViewHolder {
    ImageView img_select_img, img_select_video;

    public DoubleViewHolder( View itemView) {
        super(itemView);
        img_select_img = (ImageView) itemView.findViewById(R.id.img_select_img);
        img_select_video = (ImageView) itemView.findViewById(R.id.img_select_video);
    }
}
