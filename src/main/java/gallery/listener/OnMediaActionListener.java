/*
 * Callbacks for when a media item is bound to its view holder with its selection state, and for
 * when the selection changes, passing the selected count and list.
 */
package gallery.listener;

import com.garlatro.mmmanager.activity.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface OnMediaActionListener {

    void onMediaBound(int position, List<LocalMedia> data, boolean isSelected,
                      MediaViewHolder holder);

    void onMediaSelected(int position, int count, List<LocalMedia> selectedList, LocalMedia media);
}
