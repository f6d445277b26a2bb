/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.SimpleMainThreadMediaPlayerListener
 * (VideoPlayerManager, which no registry serves): a listener that ignores every event unless the
 * subclass overrides it.
 */
package com.volokh.danylo.video_player_manager.ui;

public class SimpleMainThreadMediaPlayerListener implements MainThreadMediaPlayerListener {
    @Override
    public void onVideoPreparedMainThread() {
    }

    @Override
    public void onVideoCompletionMainThread() {
    }

    @Override
    public void onVideoStoppedMainThread() {
    }
}
