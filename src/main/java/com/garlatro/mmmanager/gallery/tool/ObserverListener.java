/*
 * Observer told when the folder list or the selected media list changes.
 */
package com.garlatro.mmmanager.gallery.tool;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.util.List;

public interface ObserverListener {

    void observerUpFoldersData(List<LocalMediaFolder> data);

    void observerUpSelectsData(List<LocalMedia> data);
}
