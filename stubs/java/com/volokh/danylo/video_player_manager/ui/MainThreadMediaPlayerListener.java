/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.MainThreadMediaPlayerListener
 * (VideoPlayerManager, which no registry serves): player events, delivered on the main thread.
 */
package com.volokh.danylo.video_player_manager.ui;

public interface MainThreadMediaPlayerListener {
    void onVideoPreparedMainThread();

    void onVideoCompletionMainThread();

    /** Playback ended without completing: stopped, released or failed. */
    void onVideoStoppedMainThread();
}
