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

    public static final int SHARE_MEDIA_QQ = 1;
    public static final int SHARE_MEDIA_QQZONE = 2;
    public static final int SHARE_MEDIA_WEIXIN = 3;
    public static final int SHARE_MEDIA_WEIXIN_CIRCLE = 4;
    public static final int SHARE_MEDIA_WEIBO = 5;

    public static void shareUrl(Activity activity, int shareID, String url, String title, String description, String logoUrl, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(activity, logoUrl));  //缩略图
        web.setDescription(description);//描述

        ShareAction share = new ShareAction(activity);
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
        share.withText(title).withMedia(web).setCallback(listener).share();
    }
}
