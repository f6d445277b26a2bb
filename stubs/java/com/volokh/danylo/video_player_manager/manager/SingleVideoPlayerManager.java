/*
 * Stand-in for com.volokh.danylo.video_player_manager.manager.SingleVideoPlayerManager
 * (VideoPlayerManager, which no registry serves). Written from the app's calls: plays one video at
 * a time; a new video stops and releases the player of the view that played before.
 */
package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

public class SingleVideoPlayerManager implements VideoPlayerManager<MetaData> {
    private final PlayerItemChangeListener mPlayerItemChangeListener;
    private VideoPlayerView mCurrentPlayer;

    public SingleVideoPlayerManager(PlayerItemChangeListener playerItemChangeListener) {
        mPlayerItemChangeListener = playerItemChangeListener;
    }

    @Override
    public void playNewVideo(MetaData metaData, VideoPlayerView videoPlayerView, String videoUrl) {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.stop();
            mCurrentPlayer.release();
        }
        mCurrentPlayer = videoPlayerView;
        videoPlayerView.setDataSource(videoUrl);
        videoPlayerView.start();
        mPlayerItemChangeListener.onPlayerItemChanged(metaData);
    }

    /** Stops and releases the player of the view that plays, if any. */
    @Override
    public void stopAnyPlayback() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.stop();
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }
}
