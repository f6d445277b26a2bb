/*
 * Loads the device's videos for the video picker. loadVideos starts a new thread that queries the
 * media store, newest first, and posts the list to the listener through a main-looper Handler.
 * Rows without a path are skipped. A query failure gives an empty list rather than an exception.
 */
package app.video.decor;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.example.module_video.LocalVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's videos from the media store (newest first) on a worker thread and hands them
 * to the listener on the main thread.
 */
public class LocalVideoLoader {

    /** The file path column first. */
    public static final String[] PROJECTION_BASIC = {MediaStore.Video.Media.DATA};
    /**
     * query reads columns by index, so this order matters: path, duration, size; the date column
     * is fetched but never read.
     */
    public static final String[] PROJECTION_FULL = {MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_ADDED};

    private final Context context;

    public LocalVideoLoader(Context context) {
        // The application context is kept so neither the loader nor its worker thread holds on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    public void loadVideos(final VideosLoadedListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call; overlapping calls run separate queries and each delivers its own
        // list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalVideo> videos = query();
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is checked only at delivery, so a null listener still runs
                        // the query and the result is dropped.
                        if (listener != null) {
                            listener.onVideosLoaded(videos);
                        }
                    }
                });
            }
        }).start();
    }

    private List<LocalVideo> query() {
        List<LocalVideo> videos = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION_FULL, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || path.isEmpty()) continue;
                // Duration and size are read as int; the media store keeps duration in
                // milliseconds.
                videos.add(new LocalVideo(path, cursor.getInt(1), cursor.getInt(2)));
            }
        } catch (RuntimeException e) {
            // no media store (or no permission): no videos
        } finally {
            if (cursor != null) cursor.close();
        }
        return videos;
    }

    public interface VideosLoadedListener {
        void onVideosLoaded(List<LocalVideo> videos);
    }
}
