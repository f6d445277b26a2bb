/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.MediaPlayerWrapper (VideoPlayerManager,
 * which no registry serves): the platform MediaPlayer behind a VideoPlayerView, safe to ask for
 * position and state in any state, with seeking by percent of the length.
 */
package com.volokh.danylo.video_player_manager.ui;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Surface;

import java.io.IOException;

public class MediaPlayerWrapper {

    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError();
    }

    private final MediaPlayer mMediaPlayer = new MediaPlayer();
    private boolean mPrepared;
    private boolean mReleased;

    MediaPlayerWrapper(final Listener listener) {
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                listener.onPrepared();
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                listener.onCompletion();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mPrepared = false;
                listener.onError();
                return true;
            }
        });
    }

    void setDataSource(String path) throws IOException {
        mMediaPlayer.setDataSource(path);
        // Preparing starts here without blocking, and onPrepared comes later through the listener;
        // the library's wrapper prepares only when its own prepare() is called, and blocks there.
        mMediaPlayer.prepareAsync();
    }

    void setDataSource(AssetFileDescriptor afd) throws IOException {
        mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        mMediaPlayer.prepareAsync();
    }

    void setSurface(Surface surface) {
        if (!mReleased) {
            mMediaPlayer.setSurface(surface);
        }
    }

    boolean isPrepared() {
        return mPrepared;
    }

    void start() {
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    void stop() {
        if (mPrepared) {
            mMediaPlayer.stop();
            mPrepared = false;
        }
    }

    void release() {
        mPrepared = false;
        mReleased = true;
        mMediaPlayer.release();
    }

    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    int getDuration() {
        return mPrepared ? mMediaPlayer.getDuration() : 0;
    }

    /** Seeks to percent (0-100) of the video's length. */
    public void seekToPercent(int percent) {
        if (mPrepared) {
            mMediaPlayer.seekTo((int) ((long) getDuration() * percent / 100));
        }
    }
}
