/*
 * Holds the home-screen banners as a list of Sub entries in the order given, each a picture plus
 * the page and share texts a tap can open. There is only storage here: no field is checked, and
 * each is null, or 0 for shareType, until set.
 */
package com.garlatro.mmmanager.model.response;

import java.util.ArrayList;

/**
 * The banners of the home screen, in display order.
 */
public class HomeBannerResponse {
    /**
     * Null, not empty, when never set; the display order is simply the list order.
     */
    private ArrayList<Sub> bannerList;

    public ArrayList<Sub> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<Sub> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One banner: its picture, and for wap "html" the page (url, title) it opens with its share texts.
     */
    public static class Sub {
        private String pic;
        /**
         * Held as text, so the "html" case is matched with equals on the string.
         */
        private String wap;
        private String url;
        private String title;
        private String shareUrl;
        private String shareTitle;
        private String shareDesc;
        private String shareIconUrl;
        /**
         * An int code with the Java default 0 when never set, so an unset value looks like a code
         * of 0.
         */
        private int shareType;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getWap() {
            return wap;
        }

        public void setWap(String wap) {
            this.wap = wap;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareIconUrl() {
            return shareIconUrl;
        }

        public void setShareIconUrl(String shareIconUrl) {
            this.shareIconUrl = shareIconUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
