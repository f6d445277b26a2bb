// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An emoji package; stored as a row of the package database (the emoji list is not a column).
 */
public class EmojiPackage implements Serializable {
    private int id;
    private String guid;
    private String name;
    private String cover;
    private String intro;
    private String banner;
    private String copyright;
    private String chatIcon;
    private String downstate;
    private boolean ishaddown;
    private String tab_type;
    private String isDefaultPackage;
    private int promotion;
    private boolean is_emoji;
    private List<Emoji> emojis;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public String getDownstate() {
        return downstate;
    }

    public void setDownstate(String downstate) {
        this.downstate = downstate;
    }

    public void setIshaddown(boolean ishaddown) {
        this.ishaddown = ishaddown;
    }

    public String getTab_type() {
        return tab_type;
    }

    public void setTab_type(String tab_type) {
        this.tab_type = tab_type;
    }

    public String getIsDefaultPackage() {
        return isDefaultPackage;
    }

    public void setIsDefaultPackage(String isDefaultPackage) {
        this.isDefaultPackage = isDefaultPackage;
    }

    public int getPromotion() {
        return promotion;
    }

    public void setPromotion(int promotion) {
        this.promotion = promotion;
    }

    public boolean is_emoji() {
        return is_emoji;
    }

    public void setIs_emoji(boolean is_emoji) {
        this.is_emoji = is_emoji;
    }

    public List<Emoji> getEmojis() {
        return emojis;
    }

    public void setEmojis(List<Emoji> emojis) {
        this.emojis = emojis;
    }
}
