// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos;

import java.util.Date;
import java.util.List;

/**
 * A package as the service answers it.
 */
public class EmoticonPackage {
    private String guid;
    private String name;
    private String banner;
    private String intro;
    private String copyright;
    private String author;
    private Date createtime;
    private Date updatetime;
    private int displayOrder;
    private List<Emoticon> emoticions;
    private List<Tags> tags;
    private String type;
    private String chatIcon;
    private String cover;
    private int promotion;
    private boolean is_emoji;
    private String recommend_pic;
    private String md5;
    private String preload;
    private String restrict_region;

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

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public List<Emoticon> getEmoticions() {
        return emoticions;
    }

    public void setEmoticions(List<Emoticon> emoticions) {
        this.emoticions = emoticions;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatIcon() {
        return chatIcon;
    }

    public void setChatIcon(String chatIcon) {
        this.chatIcon = chatIcon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setRecommend_pic(String recommend_pic) {
        this.recommend_pic = recommend_pic;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPreload(String preload) {
        this.preload = preload;
    }

    public void setRestrict_region(String restrict_region) {
        this.restrict_region = restrict_region;
    }
}
