/*
 * Receives grid taps: add or delete actions with a type code, and taps on a media item with its
 * holder.
 */
package com.garlatro.mmmanager.gallery.port;

import com.garlatro.mmmanager.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface OnItemClickListener {
    void onAddPicClick(int type, int position, List<LocalMedia> list, LocalMedia media);

    void onItemClick(int position, List<LocalMedia> list, MediaViewHolder mMediaViewHolder);
}
