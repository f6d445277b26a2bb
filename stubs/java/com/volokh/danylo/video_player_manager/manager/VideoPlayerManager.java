/*
 * Stand-in for com.volokh.danylo.video_player_manager.manager.VideoPlayerManager
 * (VideoPlayerManager, which no registry serves): plays a video URL in a VideoPlayerView.
 */
package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;
import com.volokh.danylo.video_player_manager.ui.VideoPlayerView;

public interface VideoPlayerManager<T extends MetaData> {
    void playNewVideo(T metaData, VideoPlayerView videoPlayerView, String videoUrl);

    void stopAnyPlayback();
}
