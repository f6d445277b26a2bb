/*
 * Stand-in for com.xiao.nicevideoplayer.NiceVideoPlayerManager (NiceVideoPlayer, which no registry
 * serves). Written from the app's calls: keeps the one player that is playing, so that starting
 * another player releases it and a screen can release it when it stops.
 */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {
    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mVideoPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer videoPlayer) {
        if (mVideoPlayer != videoPlayer) {
            releaseNiceVideoPlayer();
            mVideoPlayer = videoPlayer;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
    }

    /**
     * True when the back press was used by the player. The stand-in plays only inline (it has no
     * full-screen or small-window mode to leave), so back is always left to the screen.
     */
    public boolean onBackPressd() {
        return false;
    }
}
