/*
 * Extends the library video player view to reach two private fields of its parent, the media
 * player wrapper and the ready-for-playback indicator, through reflection, so callers can seek by
 * percent, read the position, check the playing state and detect release. Each public query clears
 * the cached wrapper, rereads the fields, and then works on what it found. As a result, a player
 * that the parent no longer holds reads back as null, and the method returns a neutral default
 * instead of using a stale reference.
 */
package com.garlatro.mmmanager.video.widget;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.util.AttributeSet;

import com.volokh.danylo.video_player_manager.ui.MediaPlayerWrapper;
import com.volokh.danylo.video_player_manager.ui.ReadyForPlaybackIndicator;

import java.lang.reflect.Field;

public class VideoPlayerView extends com.volokh.danylo.video_player_manager.ui.VideoPlayerView {

    /**
     * Cache of the parent's player field; it is null when the parent holds none or the read
     * failed.
     */
    private MediaPlayerWrapper playerWrapper;

    private ReadyForPlaybackIndicator readyIndicator;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The first reads fill both caches once the parent constructor has set up its fields.
        getPlayer();
        getIndicator();
    }


    // Reads the superclass's private media player via reflection
    private MediaPlayerWrapper getPlayer() {
        Class clazz = this.getClass();
        Field mMediaPlayerField = null;
        try {
            // The field is looked up on the direct superclass of the runtime class, which is the
            // library view when the instance is exactly this class.
            mMediaPlayerField = clazz.getSuperclass().getDeclaredField("mMediaPlayer");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (mMediaPlayerField != null) {
            mMediaPlayerField.setAccessible(true);
        }
        if (mMediaPlayerField != null) {
            try {
                // Errors are printed and swallowed, leaving the earlier cached value in place,
                // which is why callers clear the cache first.
                playerWrapper = (MediaPlayerWrapper) mMediaPlayerField.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return playerWrapper;
    }

    // Reads the superclass's private playback indicator via reflection
    private ReadyForPlaybackIndicator getIndicator() {
        Class clazz = this.getClass();
        Field field = null;
        try {
            field = clazz.getSuperclass().getDeclaredField("mReadyForPlaybackIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field != null) {
            field.setAccessible(true);
        }
        if (field != null) {
            try {
                readyIndicator = (ReadyForPlaybackIndicator) field.get(this);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return readyIndicator;
    }


    @Override
    public void setDataSource(AssetFileDescriptor afd) {
        super.setDataSource(afd);
    }

    public void setProgressPercent(int percent) {
        // Clearing first means a failed lookup leaves null here rather than an earlier wrapper.
        playerWrapper = null;

        getIndicator();
        getPlayer();
        // Locking on the indicator object keeps this seek from interleaving with other code that
        // locks the same object.
        synchronized (readyIndicator) {
            if (playerWrapper == null) {
                return;
            }
            playerWrapper.seekToPercent(percent);
        }

    }


    public int getCurrentPosition() {
        playerWrapper = null;
        getIndicator();
        synchronized (readyIndicator) {
            getPlayer();
            if (playerWrapper == null) {
                return 0;
            }
            return playerWrapper.getCurrentPosition();
        }

    }


    public boolean checkPlaying() {
        playerWrapper = null;
        getIndicator();
        synchronized (readyIndicator) {
            getPlayer();
            if (playerWrapper == null) {
                return false;
            }

            return playerWrapper.isPlaying();
        }

    }


    public boolean isPlayerReleased() {
        playerWrapper = null;
        getIndicator();
        getPlayer();
        // True both when the parent's field is null and when it could not be read.
        return playerWrapper == null;
    }


}
