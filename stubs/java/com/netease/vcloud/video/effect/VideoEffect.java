/*
 * Stand-in for the NetEase vcloud video effect library (com.netease.vcloud.video.effect.VideoEffect):
 * not the vendor's code. Only the filter kinds are named here; no filter runs.
 */
package com.netease.vcloud.video.effect;

public class VideoEffect {
    public enum FilterType {
        none
    }
}
