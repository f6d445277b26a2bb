/*
 * Shares a web link through the Umeng social SDK to QQ, Qzone, WeChat, WeChat Moments or Weibo,
 * chosen by a small int id. shareUrl builds the link card (title, description and a thumbnail from
 * logoUrl) and starts the share with a raw Umeng listener. share4 wraps that listener so callers
 * get their int id back instead of the SDK's platform enum. A single shared instance is exposed
 * through getInstance, though shareUrl itself is static.
 */
package com.garlatro.mmmanager.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 三方分享
 */

public class ShareUtil {

    /**
     * These are the ids that shareUrl's switch accepts; share4's callbacks return the same value
     * the caller passed in.
     */
    public static final int SHARE_MEDIA_QQ = 1;
    public static final int SHARE_MEDIA_QQZONE = 2;
    public static final int SHARE_MEDIA_WEIXIN = 3;
    public static final int SHARE_MEDIA_WEIXIN_CIRCLE = 4;
    public static final int SHARE_MEDIA_WEIBO = 5;

    /**
     * Hears how a share went; platform is the SHARE_MEDIA_* id the share was started with.
     */
    public interface ShareCallback {
        void onStart2(int platform);

        void onResult2(int platform);

        void onError2(int platform, Throwable t);

        void onCancel(int platform);
    }

    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Shares a web page to the platform shareID and reports the outcome to callback.
     */
    public void share4(Activity activity, final int shareID, String url, String title, String description, String logoUrl,
                       final ShareCallback callback) {
        // Each SDK event is forwarded with the caller's shareID rather than the SDK's platform
        // argument, and a null callback simply drops the events.
        shareUrl(activity, shareID, url, title, description, logoUrl, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                if (callback != null) callback.onStart2(shareID);
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                if (callback != null) callback.onResult2(shareID);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (callback != null) callback.onError2(shareID, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (callback != null) callback.onCancel(shareID);
            }
        });
    }

    public static void shareUrl(Activity activity, int shareID, String url, String title, String description, String logoUrl, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, logoUrl));  //缩略图
        web.setDescription(description);//描述

        ShareAction share = new ShareAction(activity);
        // An id outside 1 to 5 matches no case, so no platform is set on the ShareAction before
        // share is called.
        switch (shareID) {
            case SHARE_MEDIA_QQ:
                share.setPlatform(SHARE_MEDIA.QQ);// qq好友
                break;
            case SHARE_MEDIA_QQZONE:
                share.setPlatform(SHARE_MEDIA.QZONE);// qq空间
                break;
            case SHARE_MEDIA_WEIBO:
                share.setPlatform(SHARE_MEDIA.SINA);// 新浪
                break;
            case SHARE_MEDIA_WEIXIN:
                share.setPlatform(SHARE_MEDIA.WEIXIN);// 微信好友
                break;
            case SHARE_MEDIA_WEIXIN_CIRCLE:
                share.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);// 微信朋友圈
                break;
        }
        // The title is sent both as the share text and as the web card's title.
        share.withText(title).withMedia(web).setCallback(listener).share();
    }
}
