/*
 * Subject that keeps ObserverListener registrations and pushes selected media lists or folder
 * lists to them.
 */
package com.garlatro.mmmanager.gallery.tool;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.util.List;

public interface SubjectListener {
    void add(ObserverListener observer);

    void notifySelectLocalMediaObserver(List<LocalMedia> data);

    void notifyFolderObserver(List<LocalMediaFolder> data);

    void remove(ObserverListener observer);
}
