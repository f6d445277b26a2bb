/*
 * Holds one live room's data as read-only values: every field has only a getter. Serializable lets
 * the whole object travel as a Bundle or Intent extra.
 */
package com.garlatro.mmmanager.video.entity;

import java.io.Serializable;

/**
 * A live room in the live list: its channel (cid), chat room, title, cover, anchor and pull urls.
 */
public class LiveListEntity implements Serializable {

    private String cid;
    private String roomId;
    private String name;
    private String cover;
    private String liveNickName;
    private String icon;
    /**
     * Three pull addresses of the room, one per protocol, each returned as stored; none is checked
     * or chosen here.
     */
    private String httpPullUrl;
    private String hlsPullUrl;
    private String rtmpPullUrl;

    public String getCid() {
        return cid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getLiveNickName() {
        return liveNickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getHttpPullUrl() {
        return httpPullUrl;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }
}
