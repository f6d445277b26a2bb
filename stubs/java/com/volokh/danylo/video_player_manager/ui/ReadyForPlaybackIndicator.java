/*
 * Stand-in for com.volokh.danylo.video_player_manager.ui.ReadyForPlaybackIndicator
 * (VideoPlayerManager, which no registry serves): whether a VideoPlayerView has a surface to draw
 * on; the app also locks on it while it touches the view's player.
 */
package com.volokh.danylo.video_player_manager.ui;

public class ReadyForPlaybackIndicator {
    private boolean mSurfaceTextureAvailable;

    public boolean isSurfaceTextureAvailable() {
        return mSurfaceTextureAvailable;
    }

    public void setSurfaceTextureAvailable(boolean available) {
        mSurfaceTextureAvailable = available;
    }
}
