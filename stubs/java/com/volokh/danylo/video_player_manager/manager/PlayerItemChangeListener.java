/*
 * Stand-in for com.volokh.danylo.video_player_manager.manager.PlayerItemChangeListener
 * (VideoPlayerManager, which no registry serves): told which item the manager now plays.
 */
package com.volokh.danylo.video_player_manager.manager;

import com.volokh.danylo.video_player_manager.meta.MetaData;

public interface PlayerItemChangeListener {
    void onPlayerItemChanged(MetaData currentItemMetaData);
}
