package com.garlatro.mmmanager.live.entity;

/**
 * A live room the server created: channel, chat room, push url and pull urls.
 */
public class liveRoomEntity {

    private String cid;
    private String roomId;
    private String pushUrl;
    private String httpPullUrl;
    private String hlsPullUrl;
    private String rtmpPullUrl;

    public String getCid() {
        return cid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPushUrl() {
        return pushUrl;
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
