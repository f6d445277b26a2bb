/*
 * Carries one recorded video for list screens. Server values come back through getters, while type
 * and the checked and expanded flags have setters, so callers can change them on the shared
 * object.
 */
package com.garlatro.mmmanager.video.entity;

import java.io.Serializable;

/**
 * A recorded video in a video list (vid, its publisher, snapshot, play urls, views).
 * checked / expanded are the list's own edit-mode state; type 1 plays the original when no SD url exists.
 */
public class VideoEntity implements Serializable {

    private String vid;
    private String uid;
    private String nickname;
    private String avatar;
    private String name;
    private String snapshotUrl;
    private String origUrl;
    private String shdUrl;
    private String pv;
    /**
     * Unlike the string fields, duration and percent are ints and read as 0 when never set.
     */
    private int duration;
    private int percent;
    /**
     * Has a setter, so a screen may overwrite the type value it received; the setter does no range
     * check.
     */
    private int type;
    /**
     * Both start false. Being non-transient, they are serialized with the item and survive passing
     * it through a Bundle.
     */
    private boolean checked;
    private boolean expanded;

    public String getVid() {
        return vid;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public String getOrigUrl() {
        return origUrl;
    }

    public String getShdUrl() {
        return shdUrl;
    }

    public String getPv() {
        return pv;
    }

    public int getDuration() {
        return duration;
    }

    public int getPercent() {
        return percent;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
