package com.garlatro.mmmanager.activity.gallery.tool;

import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.util.List;

/**
 * 媒体加载回调
 *
 */
public interface LocalMediaLoadListener {
    /**
     * 图片或视频加载完成异步回调
     */
    void onMediaLoaded(List<LocalMedia> images);

    /**
     * 图片或视频文件夹数据加载完成异步回调
     */
    void onFoldersLoaded(List<LocalMediaFolder> folders);
}
