/*
 * Carries one playback item. Its server values are exposed through getters only, while two flags
 * have setters so a list can toggle them on the item in place.
 */
package com.garlatro.mmmanager.video.entity;

import java.io.Serializable;

/**
 * A recorded live broadcast (playback) in a list: vid, room, publisher, snapshot and play url.
 * selected / expanded are the list's own edit-mode state.
 */
public class PlayBackListEntity implements Serializable {

    private String vid;
    private String roomId;
    private String name;
    private String nickname;
    private String avatar;
    private String snapshotUrl;
    private String origUrl;
    /**
     * Duration and pv are kept as strings, so any numeric formatting or comparison is left to
     * callers.
     */
    private String duration;
    private String pv;
    /**
     * Both flags start false on a new object. As non-transient fields they are serialized along
     * with the item's data, so a copy passed through a Bundle keeps its selection and expansion.
     */
    private boolean selected;
    private boolean expanded;

    public String getVid() {
        return vid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getOrigUrl() {
        return origUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getPv() {
        return pv;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
