/*
 * Plain serializable holder of six strings filled through setters. Only the name can be read back
 * through a getter, and LiveRoomInfoFragment uses it as the room title when its arguments carry no
 * live entry.
 */
package com.garlatro.mmmanager.live.entity;

import java.io.Serializable;

/**
 * The live room being watched or broadcast, kept in ImCache: title, cover, anchor and pull urls.
 */
public class RoomInfoEntity implements Serializable {

    /**
     * Null until set; LiveRoomInfoFragment then shows an empty title in initView, or keeps the
     * previous one in updateRoomInfo.
     */
    private String name;
    private String imgUrl;
    private String liveNickName;
    private String httpPullUrl;
    private String hlsPullUrl;
    private String rtmpPullUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLiveNickName(String liveNickName) {
        this.liveNickName = liveNickName;
    }

    public void setHttpPullUrl(String httpPullUrl) {
        this.httpPullUrl = httpPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl;
    }
}
