package com.garlatro.mmmanager.activity.gallery.tool;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.util.List;

/**
 * Something that loads the device's media and tells its listeners when folders or items change.
 */
public interface LocalMediaObservable {

    void addListener(LocalMediaLoadListener listener);

    void removeListener(LocalMediaLoadListener listener);

    void notifyFoldersChanged(List<LocalMediaFolder> folders);

    void notifyMediasChanged(List<LocalMedia> medias);
}
