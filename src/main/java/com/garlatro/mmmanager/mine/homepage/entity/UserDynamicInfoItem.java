package com.garlatro.mmmanager.mine.homepage.entity;

import java.io.Serializable;

/**
 * One entry of a user's dynamics list: id names the entry itself (to delete it), type what was
 * published (lease, wanted, recruit, apply, sell, buy) and relevanceId that item's id; action
 * "1" marks a price change, updateTime is in seconds.
 */
public class UserDynamicInfoItem implements Serializable {
    private String id;
    private String relevanceId;
    private String title;
    private String content;
    private String type;
    private String action;
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
