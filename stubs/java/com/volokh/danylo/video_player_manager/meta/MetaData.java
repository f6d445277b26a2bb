/*
 * Stand-in for com.volokh.danylo.video_player_manager.meta.MetaData (VideoPlayerManager, which no
 * registry serves): what a caller may attach to the video it asks the manager to play.
 */
package com.volokh.danylo.video_player_manager.meta;

public interface MetaData {
}
