/*
 * Callbacks for a folder being picked along with its media list, for a folder name change, and for
 * a refresh request.
 */
package gallery.listener;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;

import java.util.List;

public interface OnFolderListener {

    void onFolderPicked(String folderName, List<LocalMedia> data);

    void onFolderChanged(String folderName);

    void onRefresh();
}
