/*
 * Builds the gallery's folder list from the media store. load() runs query() on a new thread and
 * posts the list to the main thread. Rows come newest first. Each item goes both into the folder
 * of all items and into the folder of its parent directory, as the same LocalMedia object, so
 * folder covers are always their newest item. Directory folders follow the all-items folder in the
 * order their newest item appears. No rows, or a failed query, give an empty list with no
 * all-items folder.
 */
package com.garlatro.mmmanager.activity.gallery.tool;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures (type 0) or videos (type 1) from the media store, newest first, on a
 * worker thread, and hands back the folders on the main thread: first the folder of all items
 * ("recent pictures" / "recent videos"), then one folder per directory.
 */
public class FolderLoader {

    private final Context context;
    private final int type;

    public FolderLoader(Context context, int type) {
        // Only the application context is kept, because the worker thread outlives the call.
        this.context = context.getApplicationContext();
        this.type = type;
    }

    public void load(final FolderLoadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalMediaFolder> folders = query();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            // A null callback is skipped; the query has still run.
                            callback.onFolderLoaded(folders);
                        }
                    }
                });
            }
        }).start();
    }

    private List<LocalMediaFolder> query() {
        List<LocalMediaFolder> folders = new ArrayList<>();
        Uri uri = type == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The cursor reads below go by index: 0 is the file path, 1 the date added, and 2 the
        // duration, which is only present for videos.
        String[] projection = type == 1
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        List<LocalMedia> all = new ArrayList<>();
        Map<String, LocalMediaFolder> byDir = new LinkedHashMap<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no file path are skipped and belong to no folder.
                if (path == null || path.isEmpty()) continue;
                long added = cursor.getLong(1);
                long duration = type == 1 ? cursor.getLong(2) : 0;
                LocalMedia media = new LocalMedia(path, added, duration, type);
                all.add(media);
                File dir = new File(path).getParentFile();
                // A path with no parent directory is grouped under the empty key.
                String dirPath = dir == null ? "" : dir.getAbsolutePath();
                LocalMediaFolder folder = byDir.get(dirPath);
                if (folder == null) {
                    // The first row seen for a directory is its newest, so its path becomes that
                    // folder's cover.
                    folder = newFolder(dir == null ? "" : dir.getName(), dirPath, path);
                    byDir.put(dirPath, folder);
                }
                folder.getImages().add(media);
                // The count is refreshed on each row, so it always equals the number of items.
                folder.setImageNum(folder.getImages().size());
            }
        } catch (RuntimeException e) {
            // no media store (or no permission): no folders
        } finally {
            // The cursor is closed even when reading fails partway.
            if (cursor != null) cursor.close();
        }
        // Nothing was found (or the query failed): no folder of all items is made.
        if (all.isEmpty()) {
            return folders;
        }
        String allName = context.getString(type == 1 ? R.string.lately_video : R.string.lately_image);
        // The folder of all items has an empty path, and its cover is the newest item overall.
        LocalMediaFolder allFolder = newFolder(allName, "", all.get(0).getPath());
        allFolder.setImages(all);
        allFolder.setImageNum(all.size());
        folders.add(allFolder);
        // Directory folders are added after it, in the LinkedHashMap's insertion order.
        folders.addAll(byDir.values());
        return folders;
    }

    private LocalMediaFolder newFolder(String name, String path, String firstPath) {
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setName(name);
        folder.setPath(path);
        folder.setFirstImagePath(firstPath);
        folder.setType(type);
        return folder;
    }

    public interface FolderLoadCallback {
        void onFolderLoaded(List<LocalMediaFolder> folders);
    }
}
